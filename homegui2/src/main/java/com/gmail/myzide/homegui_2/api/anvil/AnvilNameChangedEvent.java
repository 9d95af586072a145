/*
 * Carries the player, the tagged input item and the typed name from an anvil rename, and handlers
 * can cancel it through the Bukkit event system.
 */
package com.gmail.myzide.homegui_2.api.anvil;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class AnvilNameChangedEvent extends Event implements Cancellable{
	/**
	 * Bukkit looks up the static getHandlerList, which must return the same list as getHandlers.
	 */
	public static HandlerList handlers = new HandlerList();
	private boolean cancelled = false;
	
	private Player player;
	private String newName;
	private ItemStack item;
	
	public AnvilNameChangedEvent(Player p, ItemStack item, String newName) {
		this.player = p;
		this.item = item;
		this.newName = newName;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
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
	
	public ItemStack getItemStack() {
		return item;
	}
	
	public String getNewName() {
		// Trimming also stores the result, so " name " is returned and kept as "name".
		newName = newName.trim();
		return newName;
	}
	
	/**
	 * Removes every "-anvil" and "§5" from the first lore line, so "§5home-anvil" gives "home".
	 */
	public String getCode() {
		return this.item.getItemMeta().getLore().get(0)
				.replaceAll("-anvil", "").replaceAll("§5", "");
	}

}
