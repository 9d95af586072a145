/*
 * Handles clicks on paper in result or crafting slots that carries a fixed marker lore line. The
 * click is cancelled and the paper's display name is stored in TempDatas as the clicker's chosen
 * player. The temp-ban menu then reopens, so its head item shows that name.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.meta.ItemMeta;

public class Listener_TempChoosePlayer implements Listener {
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if(e.isCancelled()) {
			return;
		}
		if((e.getSlotType() == InventoryType.SlotType.RESULT) | ((e.getSlotType() == InventoryType.SlotType.CRAFTING))){
			if(e.getCurrentItem().getType() == Material.PAPER) {
				List<String> lore = e.getCurrentItem().getItemMeta().getLore();
				// Only paper tagged with exactly this lore line is handled; paper without lore, or
				// with other lore, passes through untouched.
				if(lore != null && lore.contains("§7itue-nwfs-ziae-kjqa")) {
                    e.setCancelled(true);
                    ItemMeta meta = e.getCurrentItem().getItemMeta();
					String name = null;
					// If reading the display name throws, the menu reopens without touching the
					// stored choice.
					try{
						  name = meta.getDisplayName().toString();
					}catch(Exception ex) {
						TempBanMenu.openMenu((Player) e.getWhoClicked());
						return;
					}
					Player p = (Player) e.getWhoClicked();
					TempDatas.choosenPlayer.put(p, name);
                    e.getClickedInventory().clear();
                    e.getWhoClicked().closeInventory();
                    TempBanMenu.openMenu(p);
					return;
				}
			}
		}

	} 

}
