package com.gmail.myzide.homegui_2.api.menu.menus;

import com.gmail.myzide.homegui_2.api.menu.HomeItemStackInitializer;
import com.gmail.myzide.homegui_2.api.utils.ItemGenerator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DeleteMenu implements BasicMenu {
	
	String category;

	private Player p;
	private Inventory inv;
	
	
	private ItemStack[] items;
	
	private ItemStack back;
	
	/**
	 * the main definition of the menu.<br>
	 * It is used for changing variables and calling some important methods for creating the item's.<br>
	 * You must always call from the created Object <strong>initializeAndGetMenu()</strong>.<br><br>
	 * For example: <code>DefaultHomeMenu dhm = new DefaultHomeMenu("Default Menu",player,title);
	 * dhm.initializeAndGetMenu();</code>
	 * @param cat Category name for identification
	 * @param p Owner of the object
	 * @param title Title of the menu
	 */
	public DeleteMenu(String cat,Player p,String title) {
		
		this.category = cat;
		this.p = p;
		this.inv = Bukkit.createInventory(p, 45, title);
		
	}

	@Override
	public String getCategory() {
		return this.category;
	}

	/**
	 * Empty Method
	 */
	public void initialize() {
		
	}

	@Override
	public Inventory initializeAndGetMenu() {
		
		// All contents are built here rather than in initialize, so this is the only call that
		// fills the inventory.
		this.items = HomeItemStackInitializer.initializeDefaultHomes(this.items, this.p);
		
		back = new ItemGenerator(Material.ARROW,"§cBack").getItemStack();
		
		// addItem fills the first free slots in order, so homes start at slot 0. Slot 40 is set
		// afterwards, so the back arrow replaces whatever a long home list put there.
		for (ItemStack item : this.items) {
			inv.addItem(item);
		}
		
		inv.setItem(40, back);


						
		return this.inv;
	}

}
