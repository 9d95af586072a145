/*
 * Handles clicks in the chest titled "Choose Player" and cancels each one. A head stores its name
 * as the clicker's chosen player and reopens the temp-ban menu, while the arrow opens
 * ChooseTempBetweenPlayerOrName.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class Listener_TempPlayerList implements Listener {
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		// Any exception, such as a click outside the window, where there is no clicked inventory,
		// or on an empty slot, is swallowed and the handler simply returns.
		try{
		if((e.getClickedInventory().getType() == InventoryType.CHEST) && (e.getClickedInventory().getTitle().equalsIgnoreCase("§e§eChoose Player"))){
			e.setCancelled(true);
			Player p = (Player) e.getWhoClicked();
            if(e.getCurrentItem().getType() == Material.SKULL_ITEM){
            // replaceFirst strips only the leading green code, e.g. "§aPlayer1" becomes "Player1".
            String s = e.getCurrentItem().getItemMeta().getDisplayName().replaceFirst("§a", "");
            TempDatas.choosenPlayer.put(p, s);
            TempBanMenu.openMenu(p);
            }
            if(e.getCurrentItem().getType() == Material.ARROW) {
                ChooseTempBetweenPlayerOrName.openMenu(p);
            }
		}
		}catch(Exception ex) {
			return;
		}
	}

}
