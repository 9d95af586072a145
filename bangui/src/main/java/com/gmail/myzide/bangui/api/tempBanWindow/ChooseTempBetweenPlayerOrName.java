/*
 * Lets the temp-ban target be either an online player picked from a list or an offline name typed
 * into an anvil. openMenu places lime wool at slot 11, red wool at 15 and a back arrow at 31 in a
 * 36-slot chest. onInvClick recognises the chest by title and routes each click by item type and,
 * for wool, by display name compared without regard to case.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import com.gmail.myzide.bangui.api.OpenAnvil;
import com.gmail.myzide.bangui.api.listWindow.ListAllPlayersInventory;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChooseTempBetweenPlayerOrName implements Listener{
	
	public static void openMenu(Player p) {
		
		Inventory inv = Bukkit.createInventory(p, 36, "§e§eChoose...");
		
		// The third constructor argument is the item damage value, which picks the wool colour.
		ItemStack green = new ItemStack(Material.WOOL,1,DyeColor.LIME.getData());
		
		ItemMeta meta_green = green.getItemMeta();
		meta_green.setDisplayName("§aOnline §ePlayer");
		green.setItemMeta(meta_green);
		
		inv.setItem(11, green);
		
		ItemStack red = new ItemStack(Material.WOOL,1,DyeColor.RED.getData());
		
		ItemMeta meta_red = green.getItemMeta();
		meta_red.setDisplayName("§cOffline §ePlayer");
		red.setItemMeta(meta_red);
		
		inv.setItem(15, red);
		
		
		ItemStack returnitem = new ItemStack(Material.ARROW);
		
		ItemMeta rmeta = returnitem.getItemMeta();
		
		rmeta.setDisplayName("§aBack");
		
		returnitem.setItemMeta(rmeta);
		
		inv.setItem(31, returnitem);
		
		p.openInventory(inv);

		
		
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		
		try {
			// This string must match the title given to createInventory above, apart from case, or
			// every click in the menu is ignored.
			if(e.getClickedInventory().getType()!=InventoryType.CHEST||e.getClickedInventory().getTitle().equalsIgnoreCase("§e§eChoose...")==false) {return;}
			e.setCancelled(true);
			
			Player p = (Player)e.getWhoClicked();
			
			if(e.getCurrentItem().getType()==Material.WOOL) {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aOnline §ePlayer")) {
					ListAllPlayersInventory.openMenu(p, "§e§eChoose Player");
				}
			}
			
			if(e.getCurrentItem().getType()==Material.WOOL) {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cOffline §ePlayer")) {
					// The last argument is a lore marker string, distinct from the one
					// Listener_TempBanOverview passes for the reason prompt.
					OpenAnvil.openMenu(p, "§aEnter Name", "§7itue-nwfs-ziae-kjqa");
				}
			}
			
			if(e.getCurrentItem().getType()==Material.ARROW) {
				TempBanMenu.openMenu(p);
			}
			
			
		}catch(Exception e1) {
			
		}
	}
	
}
