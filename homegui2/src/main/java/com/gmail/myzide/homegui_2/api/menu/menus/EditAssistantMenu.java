/*
 * Builds the 36-slot edit screen for an existing home, with block, name, confirm and back buttons.
 * The block and name labels come from this player's editHome entry in TempNewHomeDatas. The
 * player's saved homes are read from config so the confirm button can warn when the edited name
 * collides with another home.
 */
package com.gmail.myzide.homegui_2.api.menu.menus;

import com.gmail.myzide.homegui_2.api.config.home.ConfigHomeGetter;
import com.gmail.myzide.homegui_2.api.config.home.Home;
import com.gmail.myzide.homegui_2.api.menu.HomeItemStackInitializer;
import com.gmail.myzide.homegui_2.api.menu.TempNewHomeDatas;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Same layout as the new-home assistant, but the block and name come from the home held in
 * editHome for this player.
 */
public class EditAssistantMenu implements BasicMenu{
	
	String category;
	public static String[] OptionNames = {"§9Block","§aName","§eConfirm","§cBack"};
	
	ItemStack[] items;

	Inventory inv;
	
	Player p;
	
	public EditAssistantMenu(String cat,Player p,String title) {
		
		this.category = cat;
		
		this.p = p;
		
		this.inv = Bukkit.createInventory(p, 36, title);
		
	}
	
	@Override
	public String getCategory() {
		return this.category;
	}

	@Override
	public void initialize() {
		this.items = HomeItemStackInitializer.initializeNewHomeAssistantItems(this.items,this.p,OptionNames);
		// One ItemMeta, taken from the block item, is edited and then applied to the name and
		// confirm items in turn. Each item gets the display name set just before its own
		// setItemMeta call.
		ItemMeta meta = this.items[0].getItemMeta();
		if (TempNewHomeDatas.editHome.containsKey(p)) {
			meta.setDisplayName("§9Block : §3" + TempNewHomeDatas.editHome.get(p).getItem().name().toLowerCase());
			this.items[0].setType(TempNewHomeDatas.editHome.get(p).getItem());
			this.items[0].setItemMeta(meta);
		}
		if (TempNewHomeDatas.editHome.containsKey(p)) {
			meta.setDisplayName("§aName : §3" + TempNewHomeDatas.editHome.get(p).getNameOfHome());
			this.items[1].setItemMeta(meta);
		}
		
		meta.setDisplayName("§aConfirm");
		this.items[2].setItemMeta(meta);
		
		
		
		ConfigHomeGetter chg = new ConfigHomeGetter(p);
		
		ArrayList<String> homeNames = new ArrayList<>();
		
		for (Home h : chg.getHomes()) {
			
			homeNames.add(h.getNameOfHome());
			
		}
		
		
		// The clash check skips the name stored in oldName, so keeping a home's current name is
		// not flagged. Because it runs after the Confirm label is set, the warning replaces that
		// label.
		if (homeNames.contains(TempNewHomeDatas.editHome.get(p).getNameOfHome()) && !TempNewHomeDatas.editHome.get(p).getNameOfHome().equals(TempNewHomeDatas.oldName.get(p))) {
			meta.setDisplayName("§cThis name is already taken");
			this.items[2].setItemMeta(meta);
		}
		
		
		// Slots 10, 13 and 16 spread the three buttons across the second row. Slot 31 puts Back in
		// the middle of the bottom row.
		this.inv.setItem(10, this.items[0]);
		
		this.inv.setItem(13, this.items[1]);
		
		this.inv.setItem(16, this.items[2]);
		
		this.inv.setItem(31, this.items[3]);
		
		
	}

	@Override
	public Inventory initializeAndGetMenu() {
		this.initialize();
		return this.inv;
	}

}
