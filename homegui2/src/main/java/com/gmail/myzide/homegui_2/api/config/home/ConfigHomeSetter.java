/*
 * Writes a new home for a player into homes.saves, but only after checking how many homes that
 * player already has.
 */
package com.gmail.myzide.homegui_2.api.config.home;

import com.gmail.myzide.homegui_2.api.config.ConfigManager;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class ConfigHomeSetter {
	
	private Player p;
	private Home home;
	
	public ConfigHomeSetter(Player p) {
		this.p = p;
	}
	
	public boolean setUpAndAddToConfig(Material mat,Location loc,String name) {
		if(home==null) {
			home = new Home();
		}
		ConfigHomeGetter hg = new ConfigHomeGetter(p);
		int length = (hg.getHomes()==null?0:hg.getHomes().length);
				// A player with 36 or more stored homes gets the configured message and a closed
				// inventory, and nothing is written. A player with 35 homes can still add a 36th.
				if(length>=36) {
					p.sendMessage(ConfigManager.getMessage(ConfigManager.MyMessageType.maximumOfHomesReached));
					p.closeInventory();
					return false;
				}
		home.setItem(mat);
		home.setPlayer(p);
		home.setLocation(loc);
		home.setNameOfHome(name);
		home.addHomeToConfig();
		return true;
	}
	
	public boolean addToConfig(Home home) {
		return setUpAndAddToConfig(home.getItem(), home.getLocation(), home.getNameOfHome());
	}
}
