/*
 * Fills a given inventory view with a time editor. A row of five stone "Up" buttons sits above
 * five lamps showing the stored weeks, days, hours, minutes and seconds from TempDataTime, with a
 * row of "Down" buttons below and a Save arrow. Each column shares one unit, e.g. slot 11 above 20
 * (weeks) above 29. When alreadyOpen is true the view is only refreshed with updateInventory
 * instead of being opened again.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TempBanTimeSetter {
	
	public static void openInventory(Player p, boolean alreadyOpen ,InventoryView inv) {
		inv.setItem(15, getTimeItem("§eUp", p));
		inv.setItem(14, getTimeItem("§eUp", p));
		inv.setItem(13, getTimeItem("§eUp", p));
		inv.setItem(12, getTimeItem("§eUp", p));
		inv.setItem(11, getTimeItem("§eUp", p));
		inv.setItem(24, getTimeItem("§aSeconds : §3", TempTimeFormat.Seconds, p));
		inv.setItem(23, getTimeItem("§aMinutes : §3", TempTimeFormat.Minutes, p));
		inv.setItem(22, getTimeItem("§aHours : §3", TempTimeFormat.Hours, p));
		inv.setItem(21, getTimeItem("§aDays : §3", TempTimeFormat.Days, p));
		inv.setItem(20, getTimeItem("§aWeeks : §3", TempTimeFormat.Weeks, p));
		inv.setItem(33, getTimeItem("§eDown", p));
		inv.setItem(32, getTimeItem("§eDown", p));
		inv.setItem(31, getTimeItem("§eDown", p));
		inv.setItem(30, getTimeItem("§eDown", p));
		inv.setItem(29, getTimeItem("§eDown", p));
		//back
        ItemStack returnitem = new ItemStack(Material.ARROW);
        ItemMeta rmeta = returnitem.getItemMeta();
        rmeta.setDisplayName("§aSave");
        returnitem.setItemMeta(rmeta);
        inv.setItem(49, returnitem);
		
		if(!alreadyOpen) {
			p.openInventory(inv);
		}else {
			p.updateInventory();
		}
	}
	
	/**
	 * Picks the TempDataTime map for the unit and appends that player's stored string to the title
	 * on an unlit redstone lamp.
	 */
	public static ItemStack getTimeItem(String title, TempTimeFormat ttf, Player p) {
		// A unit with no stored value for the player shows "0", e.g. "Weeks : 0".
		String suffix = "0";
		switch(ttf) {
		case Seconds:
			if(TempDataTime.seconds.get(p) != null) {
				suffix = TempDataTime.seconds.get(p);
			}
			break;
		case Minutes:
			if(TempDataTime.minutes.get(p) != null) {
				suffix = TempDataTime.minutes.get(p);
			}
			break;
		case Hours:
			if(TempDataTime.hours.get(p) != null) {
				suffix = TempDataTime.hours.get(p);
			}
			break;
		case Days:
			if(TempDataTime.days.get(p) != null) {
				suffix = TempDataTime.days.get(p);
			}
			break;
		case Weeks:
			if(TempDataTime.weeks.get(p) != null) {
				suffix = TempDataTime.weeks.get(p);
			}
			break;
		default:
			break;
		}
		ItemStack display = new ItemStack(Material.REDSTONE_LAMP_OFF);
		ItemMeta displayMeta = display.getItemMeta();
		displayMeta.setDisplayName(title + suffix);
		display.setItemMeta(displayMeta);
		return display;
	}
	
	/**
	 * Builds the Up and Down buttons: a stone button named by the title alone, with no stored
	 * value appended.
	 */
	public static ItemStack getTimeItem(String title, Player p) {
		ItemStack button = new ItemStack(Material.STONE_BUTTON);
		ItemMeta buttonMeta = button.getItemMeta();
		buttonMeta.setDisplayName(title);
		button.setItemMeta(buttonMeta);
		return button;
	}

}
