/*
 * Routes clicks in the chest titled "§cTempBan Player" to the step that sets each part of a temp
 * ban. The head picks a target, the paper asks for a reason in an anvil and the watch opens the
 * time setter. A piston named "§aNext" moves on to ConfirmTempBan, and the arrow goes back to the
 * main ban menu.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import com.gmail.myzide.bangui.api.MainBanMenu;
import com.gmail.myzide.bangui.api.OpenAnvil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Listener_TempBanOverview implements Listener{
	
	
	
	
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		try {
			
			if(e.getClickedInventory().getType()!=InventoryType.CHEST||e.getClickedInventory().getTitle().equalsIgnoreCase("§cTempBan Player")==false) {return;}
			e.setCancelled(true);
			
			Player p = (Player)e.getWhoClicked();
			
			
			if(e.getCurrentItem().getType()==Material.SKULL_ITEM) {
				ChooseTempBetweenPlayerOrName.openMenu(p);
			}
			
			if(e.getCurrentItem().getType()==Material.PAPER) {
				
				
				// This marker string is the one Listener_TempBanReason looks for in the lore of
				// the paper result to capture the reason.
				OpenAnvil.openMenu(p, "§aEnter Reason","§7ueid-dsaf-retq-nmqp");
				
			}			
			
			
			
			if(e.getCurrentItem().getType()==Material.WATCH) {
				
				Inventory inv = Bukkit.createInventory(p, 54, "§eSet Time");
				
				// The view returned by openInventory is kept after the close and handed to
				// TempBanTimeSetter together with false.
				InventoryView iv = p.openInventory(inv);
				p.closeInventory();
				TempBanTimeSetter.openInventory(p, false, iv);
				
			}
			
			
			if(e.getCurrentItem().getType()==Material.PISTON_BASE) {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aNext")){
					ConfirmTempBan.openMenu(p);
					
				}
			}
			
			if(e.getCurrentItem().getType()==Material.ARROW) {
				MainBanMenu.openMainBanMenu(p);
			}
			
			
			
		}catch(Exception e1) {
			
		}
	}
}
