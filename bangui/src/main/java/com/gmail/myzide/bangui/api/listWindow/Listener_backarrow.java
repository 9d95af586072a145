package com.gmail.myzide.bangui.api.listWindow;

import com.gmail.myzide.bangui.api.MainBanMenu;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class Listener_backarrow implements Listener{
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		
		try {
			
			// Handles the "§cBanned §ePlayers" list opened by the main menu's List item. Its heads
			// only show the bans, so every click is cancelled.
			if(e.getClickedInventory().getType()!=InventoryType.CHEST||e.getClickedInventory().getTitle().equalsIgnoreCase("§cBanned §ePlayers")==false) {return;}
			e.setCancelled(true);
			
			if(e.getCurrentItem().getType()==Material.ARROW) {
				MainBanMenu.openMainBanMenu((Player)e.getWhoClicked());
			}
			
		}catch(Exception e1) {
			
		}
	}
}
