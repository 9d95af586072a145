/*
 * Builds a 54-slot inventory for p with one named player head per online player, then opens it. At
 * most 45 heads are added, which fills the top five rows. A Back arrow is placed in the bottom
 * row.
 */
package com.gmail.myzide.bangui.api.listWindow;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ListAllPlayersInventory {

    public static void openMenu(Player p, String title){
		Inventory inv = Bukkit.createInventory(p, 54, title);
		ItemStack head = new ItemStack(Material.SKULL_ITEM); 
	    // Data value 3 selects the player-head variant of SKULL_ITEM.
	    head.setDurability((short)3); 
	    SkullMeta skullmeta = (SkullMeta)head.getItemMeta(); 
	    int counter = 0;
        for(Player pp : Bukkit.getOnlinePlayers()){
        	skullmeta.setOwner(pp.getName()); 
        	skullmeta.setDisplayName("§a"+pp.getName()); 
        	head.setItemMeta(skullmeta); 
        	inv.addItem(head);
        	
        	++counter;
        	// 45 heads fill slots 0 to 44 (five rows of nine), so the loop stops before the heads
        	// reach the bottom row.
        	if(counter >= 45){
        		break;
        	}
        }
        
        ItemStack returnitem = new ItemStack(Material.ARROW);
		ItemMeta rmeta = returnitem.getItemMeta();
		rmeta.setDisplayName("§aBack");
		returnitem.setItemMeta(rmeta);
		// Slot 49 is the middle of the bottom row, which runs from slot 45 to 53.
		inv.setItem(49, returnitem);
        
		p.openInventory(inv);
    }
}
