/*
 * Shows the collected temp-ban settings for confirmation and then carries out the ban. openMenu
 * reads the chosen name, the reason and each time unit from the per-player maps in TempDatas and
 * TempDataTime into the lore of a piston at slot 13, with a back arrow at 31. On a piston click,
 * onInvClick bans the named player and records the ban in BanManager only when a time has been
 * set. It then kicks the target if online and drops the name and reason.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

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

public class ConfirmTempBan implements Listener{
	
	
	public static void openMenu(Player p) {
		
		Inventory inv = Bukkit.createInventory(p, 36, "§aConfirm TempBan");
		
		ItemStack item = new ItemStack(Material.PISTON_BASE);
		
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName("§aConfirm");
		
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("§b------------------------------");
		lore.add("§9name   : §e" + TempDatas.choosenPlayer.get(p));
		lore.add("§9reason : §e" + TempDatas.Reason.get(p));
		lore.add("§9Time   :");
		lore.add("§9  Weeks   : §3" + TempDataTime.getTime(p, TempTimeFormat.Weeks));
		lore.add("§9  Days      : §3" + TempDataTime.getTime(p, TempTimeFormat.Days));
		lore.add("§9  Hours     : §3" + TempDataTime.getTime(p, TempTimeFormat.Hours));
		lore.add("§9  Minutes  : §3" + TempDataTime.getTime(p, TempTimeFormat.Minutes));
		lore.add("§9  Seconds : §3" + TempDataTime.getTime(p, TempTimeFormat.Seconds));
		lore.add("§b------------------------------");
		
		meta.setLore(lore);
		item.setItemMeta(meta);
		
		inv.setItem(13, item);
		
		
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
			
			if(e.getClickedInventory().getType()!=InventoryType.CHEST||e.getClickedInventory().getTitle().equalsIgnoreCase("§aConfirm TempBan")==false) {return;}
			e.setCancelled(true);
			Player p = (Player)e.getWhoClicked();
			
			if(e.getCurrentItem().getType()==Material.PISTON_BASE) {
				// Without a chosen player nothing happens, so confirming before a target is picked
				// does nothing.
				if(TempDatas.choosenPlayer.containsKey(p)) {
					OfflinePlayer offplayer = Bukkit.getOfflinePlayer(TempDatas.choosenPlayer.get(p));
					offplayer.setBanned(true);
					// BanManager gets the ban only when a time is set; a missing reason is sent as
					// a single space.
					if(TempDatas.choosenPlayer.containsKey(p)&&TempDataTime.isSet(p)) {
						if(TempDatas.Reason.containsKey(p)) {
							BanManager.banPlayer(offplayer, TempDatas.Reason.get(p), TempDataTime.getMillis(p));
						}else {
							BanManager.banPlayer(offplayer, " ", TempDataTime.getMillis(p));
						}
					}
					BanManager.reloadConfig();
					if(offplayer.isOnline()) {
						Player banp = (Player)offplayer;
						if(TempDatas.Reason.containsKey(p)) {
							banp.kickPlayer(ConfigManager.banMessage.replace("%reason%", TempDatas.Reason.get(p)));
						}else {
							banp.kickPlayer(ConfigManager.banMessage.replaceAll("%reason%", " "));
						}
						
					}
					// Only the name and reason are cleared; the time values in TempDataTime stay
					// in place for this player's next temp ban.
					TempDatas.choosenPlayer.remove(p);
					TempDatas.Reason.remove(p);
					p.closeInventory();
					p.sendMessage(ConfigManager.Ban.replace("%player%", offplayer.getName()));
				}
			}
			
			if(e.getCurrentItem().getType()==Material.ARROW) {
				TempBanMenu.openMenu(p);
			}
			
			
			
		}catch(Exception e1) {
			
		}
	}
}
