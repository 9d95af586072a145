/*
 * Turns clicks in any HomeGUI chest into HomeClickedEvents and then acts on them by menu title.
 * onOptionsClick filters and cancels the raw click and fires the custom event. onBasicMenuClick
 * switches on the top inventory's exact title and, based on the clicked item's display name, opens
 * the next HomeMenu, starts an anvil rename, or writes to config. Choices made across several
 * menus are kept in TempNewHomeDatas between reopenings and cleared on confirm or back.
 */
package com.gmail.myzide.homegui_2.api.menu.events;

import com.gmail.myzide.homegui_2.api.anvil.AnvilManager;
import com.gmail.myzide.homegui_2.api.config.home.ConfigHomeDeleter;
import com.gmail.myzide.homegui_2.api.config.home.ConfigHomeEditer;
import com.gmail.myzide.homegui_2.api.config.home.ConfigHomeSetter;
import com.gmail.myzide.homegui_2.api.config.home.Home;
import com.gmail.myzide.homegui_2.api.menu.HomeMenu;
import com.gmail.myzide.homegui_2.api.menu.TempNewHomeDatas;
import com.gmail.myzide.homegui_2.api.menu.menus.DefaultHomeMenu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class HomeClickedListener
implements Listener {

      @EventHandler
      public void onOptionsClick(InventoryClickEvent e){
            // A click outside any inventory window has a null clicked inventory and is ignored.
            if (e.getClickedInventory() == null) return;

            // Only clicks in the chest part count: clicks in the player's own inventory below have
            // type PLAYER and are neither forwarded nor cancelled. The title test uses the top
            // inventory, so every HomeMenu title, each of which carries this prefix, qualifies.
            if (e.getClickedInventory().getType() == InventoryType.CHEST &&
                    e.getInventory().getTitle().startsWith("§aHomeGUI §e- ")){
                  Bukkit.getPluginManager().callEvent(new HomeClickedEvent((Player)e.getWhoClicked(),
                          e.getInventory(), e.getCurrentItem(), e.getSlot()));
                  // Cancelling stops the player from taking or moving menu items; the custom event
                  // has already been handled, because callEvent runs the listeners before it
                  // returns.
                  e.setCancelled(true);
            }
      }
      @EventHandler
      public void onBasicMenuClick(HomeClickedEvent e){
            String name = e.getInventory().getTitle();
            Player p = e.getPlayer();
            // Empty slots and items without meta end handling here, so every case below can read a
            // display name.
            if (e.getClickedItem() == null || e.getClickedItem().getItemMeta() == null) return;

            HomeMenu homeMenu = new HomeMenu(p);
            // The cases below compare this display name against fixed colour-prefixed labels.
            String nameBegin =
                    e.getClickedItem().getItemMeta().getDisplayName();
            switch (name){
                  case "§aHomeGUI §e- §3BasicMenu":
                        // Slots 0 to 8 hold the option buttons, matched against
                        // DefaultHomeMenu.OptionNames index 0 to 3: new home, edit, delete and
                        // close.
                        if (e.getItemSlot() <= 8){
                              if(e.getClickedItem().getItemMeta().getDisplayName().equals(DefaultHomeMenu.OptionNames[0])){
                                    homeMenu.setType(HomeMenu.HomeMenuType.NewHomeAssistant);
                                    homeMenu.openInventory();
                              }
                              if(e.getClickedItem().getItemMeta().getDisplayName().equals(DefaultHomeMenu.OptionNames[1])){
                                    homeMenu.setType(HomeMenu.HomeMenuType.Edit);
                                    homeMenu.openInventory();
                              }
                              if(e.getClickedItem().getItemMeta().getDisplayName().equals(DefaultHomeMenu.OptionNames[2])){
                                    homeMenu.setType(HomeMenu.HomeMenuType.Delete);
                                    homeMenu.openInventory();
                              }
                              if(e.getClickedItem().getItemMeta().getDisplayName().equals(DefaultHomeMenu.OptionNames[3])){
                                    e.getPlayer().closeInventory();
                              }
                        }

                        // Slots 18 and up hold home items, and slots 9 to 17 do nothing here; the
                        // air filler shown when the player has no homes is skipped.
                        if (e.getItemSlot() > 17 && e.getClickedItem().getType() != Material.AIR){
                              String homename = e.getClickedItem().getItemMeta().getDisplayName();
                              // Drops the two-character colour code in front of the name before
                              // the lookup, so "§aHouse" becomes "House".
                              homename = homename.substring(2);

                              Home home = new Home();
                              home.loadFromConfig(p, homename);
                              p.teleport(home.getLocation());
                        }
                        break;
                  case "§aHomeGUI §e- §3NewHome":
                        if(e.getClickedItem() == null || e.getClickedItem().getItemMeta() == null){
                              return;
                        }
                        // Block and Name are matched by prefix, so these labels may carry more
                        // text after them, while Confirm must match exactly.
                        if (nameBegin.startsWith("§9Block")){
                              homeMenu.setType(HomeMenu.HomeMenuType.NewHomeBlockChange);
                              homeMenu.openInventory();
                        }
                        if (nameBegin.startsWith("§aName")){
                              AnvilManager am = new AnvilManager(
                                      p, new ItemStack(e.getClickedItem()));
                              // This tag tells NewHomeAnvilNameListener to store the typed name as
                              // the new home's name.
                              am.addCode("8932-3245-1235-6432");
                              am.open();
                        }
                        if(nameBegin.equals("§aConfirm")){
                              p.closeInventory();
                              ConfigHomeSetter chs = new ConfigHomeSetter(e.getPlayer());
                              // The home is placed at the player's current position, using the
                              // block and name picked earlier; either value is null if the player
                              // skipped that step.
                              boolean confirm =chs.setUpAndAddToConfig(
                                      TempNewHomeDatas.block.get(p),
                                      e.getPlayer().getLocation(),
                                      TempNewHomeDatas.homeName.get(p));
                              // On false the inventory stays closed and the picked block and name
                              // are kept.
                              if (!confirm) return;
                              TempNewHomeDatas.reset(p);
                              homeMenu.setType(HomeMenu.HomeMenuType.Default);
                              homeMenu.openInventory();
                        }
                        if (nameBegin.startsWith("§cBack")){
                              homeMenu.setType(HomeMenu.HomeMenuType.Default);
                              homeMenu.openInventory();
                              TempNewHomeDatas.reset(p);
                        }
                        break;
                  case "§aHomeGUI §e- §3§e- §3Block":
                        if (nameBegin.equals("§cBack")){
                              homeMenu.setType(HomeMenu.HomeMenuType.NewHomeAssistant);
                              homeMenu.openInventory();
                              return;
                        }
                        // Any other item in the picker becomes the home's block: clicking a stone
                        // item stores Material.STONE for this player, and then the assistant
                        // reopens.
                        TempNewHomeDatas.block.put(p, e.getClickedItem().getType());
                        homeMenu.setType(HomeMenu.HomeMenuType.NewHomeAssistant);
                        homeMenu.openInventory();
                        break;

                  case "§aHomeGUI §e- §8Edit":
                        if (nameBegin.equals("§cBack")){
                              homeMenu.setType(HomeMenu.HomeMenuType.Default);
                              homeMenu.openInventory();
                              return;
                        }

                        Home myHome = new Home();
                        myHome.loadFromConfig(p, nameBegin.substring(2));

                        TempNewHomeDatas.editHome.put(p, myHome);
                        // The old name is kept apart from the Home, because the anvil step may
                        // change the Home's own name.
                        TempNewHomeDatas.oldName.put(p, nameBegin.substring(2));

                        homeMenu.setType(HomeMenu.HomeMenuType.EditAssistant);
                        homeMenu.openInventory();
                        break;
                  case "§aHomeGUI §e- §e- §8Edit":
                        if(e.getClickedItem() == null || e.getClickedItem().getItemMeta() == null){
                              return;
                        }

                        if (nameBegin.startsWith("§9Block")){
                              homeMenu.setType(HomeMenu.HomeMenuType.EditBlockChange);
                              homeMenu.openInventory();
                        }
                        if (nameBegin.startsWith("§aName")){
                              AnvilManager am = new AnvilManager(
                                      p, new ItemStack(e.getClickedItem()));
                              // This tag makes NewHomeAnvilNameListener rename the Home held in
                              // editHome, instead of storing a new-home name.
                              am.addCode("7865-9258-0643-4326");
                              am.open();
                        }
                        // The editor replaces the entry under oldName with the edited Home. If it
                        // returns false, nothing is deleted and the temp state is kept.
                        if(nameBegin.equals("§aConfirm")){
                              p.closeInventory();
                              ConfigHomeEditer che = new ConfigHomeEditer(e.getPlayer());
                              boolean confirm =che.addToConfig(TempNewHomeDatas.editHome.get(p), TempNewHomeDatas.oldName.get(p));
                              if (!confirm) return;
                              TempNewHomeDatas.reset(p);
                              homeMenu.setType(HomeMenu.HomeMenuType.Default);
                              homeMenu.openInventory();
                        }
                        // Back discards all of the player's pending choices, not only those for
                        // the edit.
                        if (nameBegin.startsWith("§cBack")){
                              homeMenu.setType(HomeMenu.HomeMenuType.Default);
                              homeMenu.openInventory();
                              TempNewHomeDatas.reset(p);
                        }
                        break;
                  case "§aHomeGUI §e- §4§e- §3Block":

                        if (nameBegin.equals("§cBack")){
                              homeMenu.setType(HomeMenu.HomeMenuType.EditAssistant);
                              homeMenu.openInventory();
                              return;
                        }

                        Home home = null;
                        // If no Home is being edited, a blank Home takes the block, so the choice
                        // is still kept for the edit assistant.
                        if (TempNewHomeDatas.editHome.get(p) == null) {
                              home = new Home();
                        } else {
                              home = TempNewHomeDatas.editHome.get(p);
                        }
                        home.setItem(e.getClickedItem().getType());
                        TempNewHomeDatas.editHome.put(p, home);
                        homeMenu.setType(HomeMenu.HomeMenuType.EditAssistant);
                        homeMenu.openInventory();
                        break;

                  case "§aHomeGUI §e- §cDelete":
                        if (nameBegin.equals("§cBack")){
                              homeMenu.setType(HomeMenu.HomeMenuType.Default);
                              homeMenu.openInventory();
                              return;
                        }
                        // Removes every "§a" in the name, not just a leading one, so "§aHouse"
                        // becomes "House"; the confirm menu below reads the stored name.
                        TempNewHomeDatas.deleteName.put(p, nameBegin.replaceAll("§a", ""));
                        homeMenu.setType(HomeMenu.HomeMenuType.DeleteConfirm);
                        homeMenu.openInventory();
                        break;
                  case "§aHomeGUI §e- §e- §aConfirm":

                        // Back returns to the delete list and forgets the chosen name.
                        if (nameBegin.equals("§cBack")){
                              homeMenu.setType(HomeMenu.HomeMenuType.Delete);
                              homeMenu.openInventory();
                              TempNewHomeDatas.deleteName.remove(p);
                              return;
                        }
                        // Deletes the home named in deleteName and then clears only that entry;
                        // the player's other pending data stays.
                        if (nameBegin.equals("§cDelete")){
                              ConfigHomeDeleter.deleteHome(p, TempNewHomeDatas.deleteName.get(p));
                              homeMenu.setType(HomeMenu.HomeMenuType.Default);
                              homeMenu.openInventory();
                              TempNewHomeDatas.deleteName.remove(p);
                              return;
                        }
                        break;

                  // A title that has the prefix but no case here is still cancelled by
                  // onOptionsClick and otherwise ignored.
                  default:
                        break;
            }

      }
}
