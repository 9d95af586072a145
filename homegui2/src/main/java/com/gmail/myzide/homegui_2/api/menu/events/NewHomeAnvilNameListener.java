/*
 * Receives the name typed into the anvil that HomeClickedListener opens, and routes it by the tag
 * string passed to addCode there. One tag stores the name for a new home and reopens the new-home
 * assistant. The other renames the Home being edited and reopens the edit assistant. Events with
 * any other tag are ignored.
 */
package com.gmail.myzide.homegui_2.api.menu.events;

import com.gmail.myzide.homegui_2.api.anvil.AnvilNameChangedEvent;
import com.gmail.myzide.homegui_2.api.config.home.Home;
import com.gmail.myzide.homegui_2.api.menu.HomeMenu;
import com.gmail.myzide.homegui_2.api.menu.TempNewHomeDatas;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class NewHomeAnvilNameListener
implements Listener {

      @EventHandler
      public void onChanged(AnvilNameChangedEvent e){
            if (e.getCode().equals("8932-3245-1235-6432")){
                  TempNewHomeDatas.homeName.put(e.getPlayer(), e.getNewName());
                  HomeMenu menu = new HomeMenu(e.getPlayer());
                  menu.setType(HomeMenu.HomeMenuType.NewHomeAssistant);
                  menu.openInventory();
            }
            if (e.getCode().equals("7865-9258-0643-4326")){
                  Player p = e.getPlayer();
                  Home home = null;
                  // With no Home stored for this edit, a blank Home takes the name and is kept in
                  // editHome for the edit assistant.
                  if (TempNewHomeDatas.editHome.get(p) == null) {
                        home = new Home();
                  } else {
                        home = TempNewHomeDatas.editHome.get(p);
                  }
                  home.setNameOfHome(e.getNewName());
                  TempNewHomeDatas.editHome.put(p, home);
                  HomeMenu menu = new HomeMenu(e.getPlayer());
                  menu.setType(HomeMenu.HomeMenuType.EditAssistant);
                  menu.openInventory();
            }
      }

}
