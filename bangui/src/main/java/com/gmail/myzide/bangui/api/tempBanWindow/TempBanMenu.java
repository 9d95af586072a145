/*
 * Builds and opens a 36-slot menu for setting up a temporary ban, filling its items from
 * per-player state. The head shows the chosen player from TempDatas.choosenPlayer, the paper the
 * reason from TempDatas.Reason, and the clock the time split into weeks down to seconds via
 * TempDataTime. The piston reads Next only once both player and time are set. A fresh inventory is
 * built on every call, so reopening the menu after any choice refreshes every label.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class TempBanMenu {
	
	public static void openMenu(Player p) {
		Inventory inv = Bukkit.createInventory(p, 36, "§cTempBan Player");
        //choose Player
		ItemStack head = new ItemStack(Material.SKULL_ITEM);
        // Durability 3 selects the player-head variant of the skull item.
        head.setDurability((short) 3);
        SkullMeta skullmeta = (SkullMeta) head.getItemMeta();
        if(TempDatas.choosenPlayer.containsKey(p)) {
            skullmeta.setDisplayName("§ePlayer: §c" + TempDatas.choosenPlayer.get(p));
        }else {
            skullmeta.setDisplayName("§eChoose Player");
        }
        head.setItemMeta(skullmeta);
        // Slots 10, 12, 14 and 16 sit in the second row of the four-row chest, and the back arrow
        // at 31 sits centred in the fourth.
        inv.setItem(10, head);
        //choose Reason
        ItemStack reason = new ItemStack(Material.PAPER);
        ItemMeta meta = reason.getItemMeta();
        if(TempDatas.Reason.containsKey(p)) {
        	meta.setDisplayName("§6Reason: §e" + TempDatas.Reason.get(p));
        }else {
        	meta.setDisplayName("§eChoose Reason");
        }
        reason.setItemMeta(meta);
        inv.setItem(12,  reason);
        //Time Choose
        ItemStack time = new ItemStack(Material.WATCH);
        ItemMeta timemeta = time.getItemMeta();
        if(TempDataTime.isSet(p)) {
			// The name carries no value; the five amounts appear only in the lore lines below.
			timemeta.setDisplayName("§eTime: §e");
			ArrayList<String> lore = new ArrayList<String>();
			lore.add("§b--------------------");
			lore.add("§9Weeks   : " + "§3" + TempDataTime.getTime(p, TempTimeFormat.Weeks));
			lore.add("§9Days      : " + "§3" + TempDataTime.getTime(p, TempTimeFormat.Days));
			lore.add("§9Hours     : " + "§3" + TempDataTime.getTime(p, TempTimeFormat.Hours));
			lore.add("§9Minutes  : " + "§3" + TempDataTime.getTime(p, TempTimeFormat.Minutes));
			lore.add("§9Seconds : " + "§3" + TempDataTime.getTime(p, TempTimeFormat.Seconds));
			lore.add("§b--------------------");
			timemeta.setLore(lore);
		}else {
			timemeta.setDisplayName("§eSet Time");
		}
        time.setItemMeta(timemeta);
        inv.setItem(14, time);
        //Next
        ItemStack confirm = new ItemStack(Material.PISTON_BASE);
        ItemMeta confirmmeta = confirm.getItemMeta();
        // Next needs a chosen player and a set time; a missing reason does not change this label.
        if(TempDataTime.isSet(p) && TempDatas.choosenPlayer.containsKey(p)) {
            confirmmeta.setDisplayName("§aNext");
        }else {
        	confirmmeta.setDisplayName("§cYou must select Player/Time");
        }
        confirm.setItemMeta(confirmmeta);
        inv.setItem(16, confirm);
        //Return
        ItemStack returnitem = new ItemStack(Material.ARROW);
        ItemMeta rmeta = returnitem.getItemMeta();
        rmeta.setDisplayName("§aBack");
        returnitem.setItemMeta(rmeta);
        inv.setItem(31, returnitem);
        
        p.openInventory(inv);
	}

}
