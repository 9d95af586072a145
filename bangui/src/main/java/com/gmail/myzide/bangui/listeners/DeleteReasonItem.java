package com.gmail.myzide.bangui.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;

/**
 * An anvil of OpenAnvil that the player leaves is emptied, so the marker paper is not handed back
 * to the player.
 */
public class DeleteReasonItem implements Listener{
	
	@EventHandler
	public void onAnvilClose(InventoryCloseEvent e) {
		// The anvils are recognised by the titles OpenAnvil is given.
		if(e.getInventory().getType() == InventoryType.ANVIL && (e.getInventory().getTitle().equalsIgnoreCase("§aEnter Name") || e.getInventory().getTitle().equalsIgnoreCase("§aEnter Reason"))) {
			e.getInventory().clear();
		}
	}
}
