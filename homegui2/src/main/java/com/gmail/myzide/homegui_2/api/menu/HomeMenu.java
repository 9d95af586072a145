/*
 * Maps a menu kind to a concrete menu class and its chest title, then builds that inventory for
 * one player and opens it. setType must run before openInventory, because inv is only assigned
 * there. The titles are the keys HomeClickedListener switches on to route clicks, so a title
 * changed here must be changed there too. Every title starts with the prefix the click listener
 * filters by.
 */
package com.gmail.myzide.homegui_2.api.menu;

import com.gmail.myzide.homegui_2.api.menu.menus.DefaultHomeMenu;
import com.gmail.myzide.homegui_2.api.menu.menus.DeleteConfirmMenu;
import com.gmail.myzide.homegui_2.api.menu.menus.DeleteMenu;
import com.gmail.myzide.homegui_2.api.menu.menus.EditAssistantMenu;
import com.gmail.myzide.homegui_2.api.menu.menus.EditMenu;
import com.gmail.myzide.homegui_2.api.menu.menus.NewHomeAssistantMenu;
import com.gmail.myzide.homegui_2.api.menu.menus.NewHomeBlockChangeMenu;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class HomeMenu {

      public enum HomeMenuType{
            Default,
            NewHomeAssistant,
            NewHomeBlockChange,
            Delete,
            Edit,
            DeleteConfirm,
            EditAssistant,
            EditBlockChange
      }

      /**
       * The player is fixed at construction, so one HomeMenu builds and opens menus for that
       * player only.
       */
      private Player p;
      private Inventory inv;

      public HomeMenu(Player p){
            this.p = p;
      }


      /**
       * Each call builds a new inventory through the chosen menu class and replaces inv; types
       * without a case leave inv unchanged.
       */
      public void setType(HomeMenuType type){
            switch (type){
                  case Default:
                        inv = new DefaultHomeMenu("Default", p, "§aHomeGUI §e- §3BasicMenu").initializeAndGetMenu();
                        break;
                  case NewHomeAssistant:
                        inv = new NewHomeAssistantMenu("NewHomeAssistant", p,"§aHomeGUI §e- §3NewHome").initializeAndGetMenu();
                        break;
                  case NewHomeBlockChange:
                        inv = new NewHomeBlockChangeMenu("NewHomeBlockChange",p, "§aHomeGUI §e- §3§e- §3Block").initializeAndGetMenu();
                        break;
                  case Delete:
                        inv = new DeleteMenu("DeleteMenu",p, "§aHomeGUI §e- §cDelete").initializeAndGetMenu();
                        break;
                  case Edit:
                        inv = new EditMenu("EditMenu",p, "§aHomeGUI §e- §8Edit").initializeAndGetMenu();
                        break;
                  case DeleteConfirm:
                        inv = new DeleteConfirmMenu("DeleteConfirmMenu",p, "§aHomeGUI §e- §e- §aConfirm").initializeAndGetMenu();
                        break;
                  case EditAssistant:
                        inv = new EditAssistantMenu("EditMenu",p, "§aHomeGUI §e- §e- §8Edit").initializeAndGetMenu();
                        break;
                  case EditBlockChange:
                        // EditBlockChange reuses the new-home block picker class with a different
                        // title, and that title makes the listener store the picked block on the
                        // edited home rather than on the new one.
                        inv = new NewHomeBlockChangeMenu("EditBlockChange",p, "§aHomeGUI §e- §4§e- §3Block").initializeAndGetMenu();
                        break;
            }
      }

      public void openInventory(){
            p.openInventory(inv);
      }

}
