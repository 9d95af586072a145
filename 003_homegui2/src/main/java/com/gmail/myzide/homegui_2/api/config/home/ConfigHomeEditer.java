package com.gmail.myzide.homegui_2.api.config.home;

import com.gmail.myzide.homegui_2.api.config.ConfigManager;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class ConfigHomeEditer {
	
	private Player p;
	private Home home;
	
	public ConfigHomeEditer(Player p) {
		this.p = p;
	}
	
	/**
	 * Deletes oldhome and then writes the new entry. At 36 homes or more the player gets the
	 * configured message, the inventory closes and false is returned.
	 */
	public boolean setUpAndAddToConfig(Material mat,Location loc,String name,String oldhome) {
		if(home==null) {
			home = new Home();
		}
		ConfigHomeGetter hg = new ConfigHomeGetter(p);
		ConfigHomeDeleter.deleteHome(p, oldhome);
		// A null array means the player has no homes.
		int length = (hg.getHomes()==null?0:hg.getHomes().length);
				if(length>=36) {
					p.sendMessage(ConfigManager.getMessage(ConfigManager.MyMessageType.maximumOfHomesReached));
					p.closeInventory();
					return false;
				}
		home.setItem(mat);;
		home.setPlayer(p);;
		home.setLocation(loc);;
		home.setNameOfHome(name);;
		home.addHomeToConfig();
		return true;
	}
	
	/**
	 * Only the fields of home are copied; the argument itself is not kept.
	 */
	public boolean addToConfig(Home home,String oldhome) {
		boolean success = setUpAndAddToConfig(home.getItem(), home.getLocation(), home.getNameOfHome(),oldhome);
		return success; 
	}
}
