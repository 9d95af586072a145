/*
 * Handles clicks in the Choose Player list. A head click stores that player's name as the target
 * and returns to BanMenu, and the arrow returns to the chooser.
 */
package com.gmail.myzide.bangui.api.banWindow;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class Listener_PlayerList implements Listener {

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        try {
            if (e.getClickedInventory().getType() == InventoryType.CHEST && e.getClickedInventory().getTitle().equalsIgnoreCase("§eChoose Player")) {
                // Cancelling stops heads from being taken out of the list.
                e.setCancelled(true);
                Player p = (Player) e.getWhoClicked();

                if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
                    // Only the first §a code is removed, so a head named §aSteve stores Steve.
                    String s = e.getCurrentItem().getItemMeta().getDisplayName().replaceFirst("§a", "");
                    TempDatas.choosenPlayer.put(p, s);
                    BanMenu.openMenu(p);
                }

                if(e.getCurrentItem().getType() == Material.ARROW) {
                    ChooseBetweenPlayerOrName.openMenu(p);
                }

            }
        } catch (Exception e1) {
        }
    }
}
