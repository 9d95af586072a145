/*
 * Handles clicks in the Ban Player chest built by BanMenu, picking the next window from the type
 * of the clicked item alone.
 */
package com.gmail.myzide.bangui.api.banWindow;

import com.gmail.myzide.bangui.api.MainBanMenu;
import com.gmail.myzide.bangui.api.OpenAnvil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class Listener_InventoryBanOverview implements Listener {

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        try {
            // The type check keeps clicks in the player's own inventory, which has type PLAYER,
            // from matching.
            if (e.getClickedInventory().getType() == InventoryType.CHEST && e.getClickedInventory().getTitle().equalsIgnoreCase("§cBan Player")) {
                e.setCancelled(true);
                Player p = (Player) e.getWhoClicked();
                if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
                    ChooseBetweenPlayerOrName.openMenu(p);
                }

                if (e.getCurrentItem().getType() == Material.PAPER) {
                    // The lore marker lets Listener_BanReason pick out this anvil's paper.
                    OpenAnvil.openMenu(p, "§aEnter Reason", "§7dshf-uqts-juws-qifd");
                }

                if (e.getCurrentItem().getType() == Material.PISTON_BASE) {
                    // Confirm opens only once a target is set; the reason may still be empty.
                    if(TempDatas.choosenPlayer.containsKey(p)) {
                        ConfirmBan.openMenu(p);
                    }
                }
                if(e.getCurrentItem().getType() == Material.ARROW) {
                    MainBanMenu.openMainBanMenu(p);
                }
            }
        } catch (Exception e1) {
        }
    }
}
