/*
 * Takes a player name typed into the anvil opened from ChooseBetweenPlayerOrName, stores it as the
 * viewer's chosen target and reopens BanMenu. It works like Listener_BanReason but checks a
 * different lore marker.
 */
package com.gmail.myzide.bangui.api.banWindow;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.meta.ItemMeta;

public class Listener_ChoosePlayer implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        if (e.isCancelled()) {
            return;
        }
        boolean IS_USED_ANVIL_OUTPUT = e.getSlotType() == InventoryType.SlotType.RESULT,
                IS_USED_ANVIL_INPUT = e.getSlotType() == InventoryType.SlotType.CRAFTING;

        if (IS_USED_ANVIL_OUTPUT | IS_USED_ANVIL_INPUT) {
            if (e.getCurrentItem().getType() == Material.PAPER) {

                List<String> lore = e.getCurrentItem().getItemMeta().getLore();

                // The marker tells this anvil apart from the reason anvil, which uses the same
                // paper item.
                if (lore != null && lore.contains("§7qwer-uqts-ewoi-mzwd")) {

                    e.setCancelled(true);
                    String name = null;
                    ItemMeta meta = e.getCurrentItem().getItemMeta();
                    try {
                        // If the name cannot be read, nothing is stored and BanMenu reopens with
                        // the earlier choice, if there is one.
                        name = meta.getDisplayName().toString();
                    } catch (Exception ex) {
                        BanMenu.openMenu((Player) e.getWhoClicked());
                        return;
                    }

                    Player p = (Player) e.getWhoClicked();
                    // As with the reason, put replaces any earlier chosen player.
                    TempDatas.choosenPlayer.put(p, name);

                    // Clearing before closing keeps the paper out of the player's inventory;
                    // renaming it to Steve leaves the head in BanMenu reading Player: Steve.
                    e.getClickedInventory().clear();
                    e.getWhoClicked().closeInventory();
                    BanMenu.openMenu(p);

                }

            }
        }

    }

}
