/*
 * Handles clicks in the player-selection chest titled "§aClick §ePlayer": a head opens
 * ConfirmPardonMenu for the player named on it, and the arrow goes back to the main ban menu.
 */
package com.gmail.myzide.bangui.api.pardonWindow;

import com.gmail.myzide.bangui.api.MainBanMenu;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class Listener_PardonMenu implements Listener{
	
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		
		try {
			
			
			if(e.getClickedInventory().getType()!=InventoryType.CHEST||e.getClickedInventory().getTitle().equalsIgnoreCase("§aClick §ePlayer")==false) {return;}
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			
			if(e.getCurrentItem().getType()==Material.SKULL_ITEM) {
				// Only the first "§a" is stripped, so "§aSteve" becomes "Steve"; ConfirmPardonMenu
				// writes this name into its lore and later cuts it back out.
				String s = e.getCurrentItem().getItemMeta().getDisplayName().replaceFirst("§a", "");
				ConfirmPardonMenu.openMenu(p, s);
			}
			
			if(e.getCurrentItem().getType()==Material.ARROW) {
				MainBanMenu.openMainBanMenu(p);
			}
			
		}catch(Exception e1) {
			
		}
	}
}
