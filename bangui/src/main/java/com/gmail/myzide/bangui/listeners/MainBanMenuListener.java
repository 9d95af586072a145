/*
 * Routes clicks in the main Ban-GUI hopper menu to the submenu named by the clicked item: ban,
 * pardon list, temp-ban or banned-player list. A click counts only if the inventory type, title
 * and item display name all match, with case ignored.
 */
package com.gmail.myzide.bangui.listeners;

import com.gmail.myzide.bangui.api.banWindow.BanMenu;
import com.gmail.myzide.bangui.api.listWindow.ListBannedPlayers;
import com.gmail.myzide.bangui.api.tempBanWindow.TempBanMenu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class MainBanMenuListener implements Listener{
	
	@EventHandler
	public void onMainBanInventoryInteract(InventoryClickEvent e) {
		// Any exception, such as a click on a slot with no item or no item meta, is caught and
		// dropped, so such clicks do nothing.
		try {
		if(e.getInventory().getType() == InventoryType.HOPPER && e.getInventory().getTitle().equalsIgnoreCase("§2Ban-GUI")) {
			// Cancelled before the item checks so that no item can be taken out of the menu.
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBan")){
				BanMenu.openMenu(p);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aPardon")){
				ListBannedPlayers.openMenu(p, "§aClick §ePlayer");
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTemp-Ban")){
				TempBanMenu.openMenu(p);
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9List")){
				ListBannedPlayers.openMenu(p, "§cBanned §ePlayers");
			}
		}
		}catch(Exception ex){}
	}
}
