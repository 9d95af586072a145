package com.gmail.myzide.bangui.api.listWindow;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ListBannedPlayers {

    public static void openMenu(Player p, String title){
		File file = new File("plugins/BanGUI","bannedPlayers.ban");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Inventory inv = Bukkit.createInventory(p, 54, title);
		ItemStack head = new ItemStack(Material.SKULL_ITEM); 
	    head.setDurability((short)3); 
	    SkullMeta skullmeta = (SkullMeta)head.getItemMeta(); 

	    inv.clear();
	    
	    // The empty path gives the root section, so getKeys(false) returns the top-level UUID
	    // keys.
	    ConfigurationSection sec = cfg.getConfigurationSection("");
	    
	    if(sec != null){
	        for(String key : sec.getKeys(false)){
	        	// Keys that start with a space are not shown.
	        	if(key.startsWith(" ")){
	        		continue;
	        	}
		    	// The player is looked up by the stored name, not by the UUID key.
		    	OfflinePlayer offp = Bukkit.getOfflinePlayer(cfg.getString(key + ".name"));
		    	skullmeta.setOwner(offp.getName()); 
		    	skullmeta.setDisplayName("§a" + offp.getName());
		    	ArrayList<String> lore = new ArrayList<String>();
		    	lore.add("§b----------------------------------------");
		    	lore.add("§9UUID    : §7"+key);
		    	lore.add("§9Reason : §7"+cfg.getString(key + ".reason"));
		    	// Only temporary bans get a Time line, because permanent bans store -1.
		    	if(!cfg.getString(key + ".time").equalsIgnoreCase("-1")){
		    		lore.add("§9Time   :");
		    	}
		    	lore.add("§b----------------------------------------");
		    	skullmeta.setLore(lore);
		    	// The same head and meta are reused for each entry, with the owner, name and lore
		    	// reset before each add.
		    	head.setItemMeta(skullmeta); 
		    	inv.addItem(head);
		    }
	    }
        
        ItemStack returnitem = new ItemStack(Material.ARROW);
		ItemMeta rmeta = returnitem.getItemMeta();
		rmeta.setDisplayName("§aBack");
		returnitem.setItemMeta(rmeta);
		inv.setItem(49, returnitem);
		
		p.openInventory(inv);
		p.updateInventory();
    }
}
