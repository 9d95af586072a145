/*
 * Turns clicks in an anvil whose slot 0 holds an item tagged by a first lore line ending in
 * "-anvil" into custom events. Such a click is cancelled and raised again as an AnvilEvent.
 * onInClick then reads the result slot and fires AnvilNameChangedEvent with the input item and the
 * typed name. Closing such an anvil empties its top inventory.
 */
package com.gmail.myzide.homegui_2.api.anvil;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AnvilInventoryClickEvent implements Listener{
	@EventHandler
	public void onInteract(InventoryClickEvent e) {
		if(e.getInventory().getTitle()==null)return;
		Player player = (Player)e.getWhoClicked();
		if(player.getOpenInventory().getType()==InventoryType.ANVIL) {
			ItemStack item = e.getInventory().getItem(0);
			if(item==null || item.getItemMeta()==null) return;
			ItemMeta meta = item.getItemMeta();
			List<String> liste = meta.getLore();
			if(liste==null || liste.isEmpty()) return;
			// Only the first lore line is checked; AnvilManager.addCode builds tags that end with
			// this suffix.
			if(liste.get(0).endsWith("-anvil")) {
				Bukkit.getPluginManager().callEvent(new AnvilEvent(player, e.getCurrentItem()));
				// Cancelling the click stops its normal inventory action inside the tagged anvil.
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onFinish(InventoryCloseEvent e) {
		if(e.getInventory().getType()==InventoryType.ANVIL) {
			ItemStack item = e.getInventory().getItem(0);
			if(item==null || item.getItemMeta()==null) return;
			ItemMeta meta = item.getItemMeta();
			List<String> liste = meta.getLore();
			if(liste==null || liste.isEmpty()) return;
			if(liste.get(0).endsWith("-anvil")) {
				// Empties every slot of the anvil, including the tagged item in slot 0.
				e.getPlayer().getOpenInventory().getTopInventory().clear();
			}
		}
	}
	
	@EventHandler
	public void onInClick(AnvilEvent e) {
		Inventory anvil = e.getPlayer().getOpenInventory().getTopInventory();
		if(e.getClickedItem()==null || e.getClickedItem().getItemMeta()==null)return;
		if(e.getClickedItem().getItemMeta().getDisplayName()==null)return;
		// A clicked item named "§aName" ends the handling without raising an event.
		if(e.getClickedItem().getItemMeta().getDisplayName().equals("§aName")) return;
		// Slot 2 is the anvil's result slot; its display name is the typed text and is sent
		// together with the input item from slot 0.
		if(anvil.getItem(2)!=null)
			Bukkit.getPluginManager().callEvent(new AnvilNameChangedEvent(e.getPlayer(), anvil.getItem(0) ,
					anvil.getItem(2).getItemMeta().getDisplayName()));
	}
	
	@EventHandler
	public void onChanged(AnvilNameChangedEvent e) {
		// Sets the player's level to the value it already has; the event's name and code are not
		// read here.
		e.getPlayer().setLevel(e.getPlayer().getLevel());
	}
	
}
