/*
 * Captures a typed temp-ban reason. When the paper carrying the reason marker is taken from a
 * result or crafting slot, its display name is stored per player in TempDatas.Reason and the
 * temp-ban menu opens again.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.meta.ItemMeta;

public class Listener_TempBanReason implements Listener{

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if(e.isCancelled()) {return;}
		
		// The non-short-circuit | binds tighter than &&, so this reads as (result slot or crafting
		// slot) and the item is paper.
		if(
		e.getSlotType() == InventoryType.SlotType.RESULT |
		e.getSlotType() == InventoryType.SlotType.CRAFTING
		&&
		e.getCurrentItem().getType()==Material.PAPER 
		) {
		List<String> lore = e.getCurrentItem().getItemMeta().getLore();
		if(lore != null && lore.contains("§7ueid-dsaf-retq-nmqp")) {
			e.setCancelled(true);
			
			ItemMeta meta = e.getCurrentItem().getItemMeta();
			
			String name;
			try {
			name = meta.getDisplayName().toString();}
			catch(Exception ex) {
				// If the display name cannot be read, the reason falls back to the empty string.
				name = "";
			}
			
			Player p = (Player)e.getWhoClicked();
			
			// put replaces an earlier reason, so the last one typed is used.
			TempDatas.Reason.put(p, name);
			
			// Clearing first leaves nothing in the anvil when it closes.
			e.getClickedInventory().clear();
			e.getWhoClicked().closeInventory();
			
			TempBanMenu.openMenu(p);
			

			
		}
		}
		
	}
	
	
}
