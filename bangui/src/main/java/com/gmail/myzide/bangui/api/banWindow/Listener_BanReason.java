/*
 * Takes the reason typed into the anvil that Listener_InventoryBanOverview opens, stores it for
 * the clicking player and returns them to BanMenu. The paper is recognised by a lore marker string
 * rather than by a window title.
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

public class Listener_BanReason implements Listener {

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // Clicks already cancelled by another listener are skipped.
        if (e.isCancelled()) {
            return;
        }
        // In an anvil the output slot has slot type RESULT and the input slots have CRAFTING, and
        // both are accepted.
        boolean IS_USED_ANVIL_OUTPUT = e.getSlotType() == InventoryType.SlotType.RESULT,
                IS_USED_ANVIL_INPUT = e.getSlotType() == InventoryType.SlotType.CRAFTING;

        if (IS_USED_ANVIL_OUTPUT | IS_USED_ANVIL_INPUT) {
            if (e.getCurrentItem().getType() == Material.PAPER) {

                List<String> lore = e.getCurrentItem().getItemMeta().getLore();
                if (lore != null && lore.contains("§7dshf-uqts-juws-qifd")) {

                    e.setCancelled(true);
                    String name;
                    ItemMeta meta = e.getCurrentItem().getItemMeta();
                    try {
                        // The display name is the typed text, so typing Griefing stores Griefing.
                        // A missing name makes this throw, and the reason becomes an empty string.
                        name = meta.getDisplayName().toString();
                    } catch (Exception ex) {
                        name = "";
                    }

                    Player p = (Player) e.getWhoClicked();
                    // put replaces an earlier reason, so the last one typed is used.
                    TempDatas.Reason.put(p, name);

                    // The anvil is emptied before closing so the tagged paper is not handed back
                    // to the player.
                    e.getClickedInventory().clear();
                    e.getWhoClicked().closeInventory();
                    BanMenu.openMenu(p);

                }

            }
        }

    }
}
