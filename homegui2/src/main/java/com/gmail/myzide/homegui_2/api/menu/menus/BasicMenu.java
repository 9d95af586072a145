/*
 * Contract each menu follows: build its items, return the inventory, expose a category.
 */
package com.gmail.myzide.homegui_2.api.menu.menus;

import org.bukkit.inventory.Inventory;

interface BasicMenu {
	
	public void initialize();
	
	public Inventory initializeAndGetMenu();
	
	public String getCategory();

}
