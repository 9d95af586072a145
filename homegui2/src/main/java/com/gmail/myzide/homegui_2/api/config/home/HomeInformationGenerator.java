/*
 * Builds display text for a home: a lore list with the world name and block coordinates, a
 * coloured name, and the home's item.
 */
package com.gmail.myzide.homegui_2.api.config.home;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class HomeInformationGenerator {
	
	public static List<String> getInformation(Home home) {
		List<String> lore = new ArrayList<String>();
		
		lore.add("§9coordinates:");
		lore.add("§3World : §7\"§a" + home.getLocation().getWorld().getName() + "§7\"");
		// Block coordinates round down, so an x of -0.5 shows as -1.
		lore.add("        §3X: §7\"§a" + home.getLocation().getBlockX() + "§7\"");
		lore.add("        §3Y: §7\"§a" + home.getLocation().getBlockY() + "§7\"");
		lore.add("        §3Z: §7\"§a" + home.getLocation().getBlockZ() + "§7\"");
		
		return lore;
	}
	
	public static String getNameOfHome(Home home) {
		return "§a"+home.getNameOfHome();
	}
	
	public static Material getBlock(Home home) {
		return home.getItem();
	}
}
