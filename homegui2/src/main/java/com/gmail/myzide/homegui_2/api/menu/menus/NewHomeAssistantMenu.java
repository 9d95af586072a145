/*
 * Builds the 36-slot assistant for creating a home, with block, name, confirm and back buttons.
 * Their labels reflect the block and name stored per player in TempNewHomeDatas. The confirm
 * button reads Confirm with a checklist only when both values are present, and otherwise prompts
 * the player to pick them. After that, the player's saved homes from config can override it with a
 * warning if the name is already used.
 */
package com.gmail.myzide.homegui_2.api.menu.menus;

import com.gmail.myzide.homegui_2.api.config.home.ConfigHomeGetter;
import com.gmail.myzide.homegui_2.api.config.home.Home;
import com.gmail.myzide.homegui_2.api.menu.HomeItemStackInitializer;
import com.gmail.myzide.homegui_2.api.menu.TempNewHomeDatas;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NewHomeAssistantMenu implements BasicMenu{
	
	String category;
	public static String[] OptionNames = {"§9Block","§aName","§eConfirm","§cBack"};
	
	ItemStack[] items;
	
	Inventory inv;
	Player p;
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
	public NewHomeAssistantMenu(String cat,Player p,String title) {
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
		// The block item's meta is reused for the name and confirm items. Whatever was last set on
		// it is carried onto the next item, including the lore added for a complete selection.
		ItemMeta meta = this.items[0].getItemMeta();
		if (TempNewHomeDatas.block.containsKey(p)) {
			meta.setDisplayName("§9Block : §3" + TempNewHomeDatas.block.get(p).name().toLowerCase());
			this.items[0].setType(TempNewHomeDatas.block.get(p));
			this.items[0].setItemMeta(meta);
		}
		if (TempNewHomeDatas.homeName.containsKey(p)) {
			meta.setDisplayName("§aName : §3" + TempNewHomeDatas.homeName.get(p).toLowerCase());
			this.items[1].setItemMeta(meta);
		}
		
		// Both entries must exist. For example, a chosen block without a name leaves the button
		// showing the prompt.
		if (TempNewHomeDatas.homeName.containsKey(p) && TempNewHomeDatas.block.containsKey(p)) {
			meta.setLore(Arrays.asList("§9Block: §aOK","§9Name:  §aOK"));
			meta.setDisplayName("§aConfirm");
			this.items[2].setItemMeta(meta);
		}else {
			meta.setDisplayName("§cYou must select a Name and a Block!");
			this.items[2].setItemMeta(meta);
		}
		
		
		ConfigHomeGetter chg = new ConfigHomeGetter(p);
		
		ArrayList<String> homeNames = new ArrayList<>();
		
		// With no saved homes there is nothing to clash with, so the duplicate check is skipped.
		if (chg.getHomes() != null) {
		for (Home h : chg.getHomes()) {
			
			homeNames.add(h.getNameOfHome());
			
		}
		
		
		// The warning reuses the same meta, so the checklist lore stays under the taken-name
		// label.
		if (homeNames.contains(TempNewHomeDatas.homeName.get(p))) {
			meta.setDisplayName("§cThis name is already taken");
			this.items[2].setItemMeta(meta);
		}
		}
		
				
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
