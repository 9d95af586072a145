/*
 * Opens an anvil for a player with a given item in slot 0 and writes a code as that item's only
 * lore line, so the anvil listener can recognise it. addCode should run before open, because open
 * writes whatever code is current.
 */
package com.gmail.myzide.homegui_2.api.anvil;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AnvilManager {
	Player player;
	ItemStack renameItem;
	
	String code;

	public AnvilManager(Player player,ItemStack renameItem) {
		this.player = player;
		this.renameItem = renameItem;
	}
	
	public void open() {
		AnvilContainer.openAnvil(player);
		ItemMeta meta = renameItem.getItemMeta();
		meta.setLore(Arrays.asList(code));
		renameItem.setItemMeta(meta);
		player.getOpenInventory().setItem(0, renameItem);
		try {
			Thread.sleep(700);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		meta = renameItem.getItemMeta();
		meta.setDisplayName(" ");
		renameItem.setItemMeta(meta);
		player.getOpenInventory().setItem(0, renameItem);
	}
	

	public void addCode(String code) {
		// A code that already starts with "§5" is kept as it is; otherwise "home" becomes
		// "§5home-anvil".
		if(code.startsWith("§5")) {
			this.code = code;
		}else {
			this.code = "§5"+code+"-anvil";
		}
	}
	
	public String getCode() {
		return code;
	}
}
