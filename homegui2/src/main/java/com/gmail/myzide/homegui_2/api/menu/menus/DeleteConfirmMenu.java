/*
 * Builds a 36-slot confirmation screen for deleting one home. The home picked earlier, whose name
 * is kept per player in TempNewHomeDatas.deleteName, is loaded from config. It is shown next to a
 * delete button and a back arrow.
 */
package com.gmail.myzide.homegui_2.api.menu.menus;

import com.gmail.myzide.homegui_2.api.config.home.Home;
import com.gmail.myzide.homegui_2.api.menu.TempNewHomeDatas;
import com.gmail.myzide.homegui_2.api.utils.ItemGenerator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DeleteConfirmMenu implements BasicMenu{
	
	String category;
	Player p;
	
	Inventory inv;
	
	ItemStack home;
	
	ItemStack confirm;
	
	public DeleteConfirmMenu(String category,Player p,String title) {
		this.category = category;
		this.p = p;
		this.inv = Bukkit.createInventory(p, 36, title);
	}

	@Override
	public String getCategory() {
		return this.category;
	}

	@Override
	public void initialize() {
		
		Home h = new Home();
		
		// deleteName must already hold an entry for this player. The loaded home's block becomes
		// the icon, and its name becomes the label.
		h.loadFromConfig(p,TempNewHomeDatas.deleteName.get(p));
		
		home = new ItemGenerator(h.getItem(),h.getNameOfHome()).getItemStack();
		
		// With 4 rows of 9, slots 11 and 15 sit in the second row with a gap at 13 between the
		// home and the delete button. Slot 31 is the middle of the bottom row.
		inv.setItem(11, home);
		
		confirm = new ItemGenerator(Material.PISTON_BASE,"§cDelete").getItemStack();
		
		inv.setItem(15, confirm);
		
		ItemStack back = new ItemGenerator(Material.ARROW,"§cBack").getItemStack();
		
		inv.setItem(31, back);

	}

	@Override
	public Inventory initializeAndGetMenu() {
		this.initialize();
		return this.inv;
	}
	

}
