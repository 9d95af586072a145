/*
 * Builds a 45-slot screen that lists the player's homes as items, with a back arrow at slot 40,
 * for choosing a home to edit.
 */
package com.gmail.myzide.homegui_2.api.menu.menus;

import com.gmail.myzide.homegui_2.api.menu.HomeItemStackInitializer;
import com.gmail.myzide.homegui_2.api.utils.ItemGenerator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class EditMenu implements BasicMenu {

	String category;

	private Player p;
	private Inventory inv;



	private ItemStack back;

	private ItemStack[] homes;

	public EditMenu(String cat, Player p, String title) {

		this.p = p;
		this.category = cat;

		this.inv = Bukkit.createInventory(p, 45, title);
	}

	@Override
	public String getCategory() {
		return this.category;
	}

	@Override
	public void initialize() {

		back = ItemGenerator.getBackArrow();


		// The arrow is placed before the homes. addItem fills the first empty slots from 0 upward,
		// so the homes flow around slot 40 instead of taking it.
		this.inv.setItem(40, back);

		this.homes = HomeItemStackInitializer.initializeDefaultHomes(
				this.homes, this.p);

		for (ItemStack item : this.homes) {
			this.inv.addItem(item);
		}

	}

	@Override
	public Inventory initializeAndGetMenu() {
		this.initialize();
		return this.inv;
	}

}
