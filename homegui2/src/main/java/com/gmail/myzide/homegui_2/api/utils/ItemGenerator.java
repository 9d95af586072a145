/*
 * Builds Bukkit item stacks for menus: a constructor creates the stack and writes an optional
 * display name and lore into its meta. Callers then take the stack with getItemStack. The static
 * helpers build single items in one call, including a fixed back arrow.
 */
package com.gmail.myzide.homegui_2.api.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemGenerator {
	
	private ItemStack item;
	private ItemMeta meta;
	
	private String displayName;
	
	private List<String> lore;
	
	public ItemGenerator(Material mat) {
		item = new ItemStack(mat);
	}
	
	public ItemGenerator(Material mat, String displayName) {
		this.displayName = displayName;
	
		item = new ItemStack(mat);
		meta = item.getItemMeta();
		meta.setDisplayName(this.displayName);
		item.setItemMeta(meta);
	}
	
	public ItemGenerator(Material mat, String displayName, List<String> lore) {
		// Chaining first sets the display name, so meta is already loaded before lore is added to
		// the same meta object.
		this(mat, displayName);
		
		this.lore = lore;
		meta.setLore(this.lore);
		// The stack is written again because lore changes to the meta are not applied to the stack
		// until it is set back.
		item.setItemMeta(meta);
	}
	
	public ItemStack getItemStack() {
		return item;
	}
	
	public static ItemStack createItem(Material mat, String displayname) {
		return new ItemGenerator(mat, displayname).getItemStack();
	}
	
	/**
	 * Each call returns a new arrow stack with a colour-coded "Back" name, so callers never share
	 * one instance.
	 */
	public static ItemStack getBackArrow() {
		ItemStack item = new ItemStack(Material.ARROW);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("§cBack");
		item.setItemMeta(meta);
		return item;
	}

}
