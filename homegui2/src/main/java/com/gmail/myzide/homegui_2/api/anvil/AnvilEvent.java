/*
 * A custom Bukkit event carrying the player and the clicked item. Like any Bukkit event it has a
 * static HandlerList, returned by getHandlers and by the static getHandlerList that Bukkit looks
 * up when listeners register.
 */
package com.gmail.myzide.homegui_2.api.anvil;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * Fired for a click in a marked anvil, with the item clicked on.
 */
public class AnvilEvent extends Event {
	public static HandlerList handlers = new HandlerList();
	
	private Player player;
	private ItemStack clickedItem;
	
	public AnvilEvent(Player p, ItemStack clickedItem) {
		this.player = p;
		this.clickedItem = clickedItem;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public ItemStack getClickedItem() {
		return clickedItem;
	}

}
