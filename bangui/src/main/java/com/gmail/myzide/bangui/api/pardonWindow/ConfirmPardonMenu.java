/*
 * Shows a one-item confirmation chest for lifting a ban and acts on the click. openMenu writes the
 * target name into the second lore line of a piston in slot 13. onInvClick recognises the menu
 * only by chest type and title, reads the name back from that line, clears the ban through both
 * Bukkit and BanManager, saves player data and reports to the clicker.
 */
package com.gmail.myzide.bangui.api.pardonWindow;

import com.gmail.myzide.bangui.api.banmanager.BanManager;
import com.gmail.myzide.bangui.api.configMessages.ConfigManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfirmPardonMenu implements Listener{
	
	public static void openMenu(Player p, String pname) {
		
		Inventory inv = Bukkit.createInventory(p, 27, "§aConfirm Pardon");
		
		ItemStack item = new ItemStack(Material.PISTON_BASE);
		
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§aConfirm");
		
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("§b------------------------------");
		lore.add("§9name   : §e" + pname);
		lore.add("§b------------------------------");
		
		meta.setLore(lore);
		item.setItemMeta(meta);
		
		inv.setItem(13, item);
		
		p.openInventory(inv);
		
		
	}
	
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {		try {
		
			// Clicking outside any window gives a null clicked inventory; that exception, like any
			// other failure here, ends in the empty catch.
			if(e.getClickedInventory().getType()!=InventoryType.CHEST||e.getClickedInventory().getTitle().equalsIgnoreCase("§aConfirm Pardon")==false) {return;}
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			
			if(e.getCurrentItem().getType()==Material.PISTON_BASE) {
				// Index 13 skips the prefix "§9name   : §e", where each § code is one char
				// (2+4+3+1+1+2 = 13), so "§9name   : §eSteve" yields "Steve".
				String s = e.getCurrentItem().getItemMeta().getLore().get(1).substring(13);
				OfflinePlayer offp = Bukkit.getOfflinePlayer(s);
				offp.setBanned(false);
				BanManager.pardonPlayer(offp);
				p.closeInventory();
				Bukkit.savePlayers();
				p.sendMessage(ConfigManager.Pardon.replace("%player%", offp.getName()));
				
			}
			
	} catch(Exception e1) {
		
	}
	}
}
