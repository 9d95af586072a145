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
	 * Deletes oldhome and then writes the new entry. At more than 36 homes, oldhome counted, the
	 * player gets the configured message, the inventory closes, nothing is deleted and false is
	 * returned.
	 */
	public boolean setUpAndAddToConfig(Material mat,Location loc,String name,String oldhome) {
		ConfigHomeGetter hg = new ConfigHomeGetter(p);
		// A null array means the player has no homes.
		int length = (hg.getHomes()==null?0:hg.getHomes().length);
				if(length>36) {
					p.sendMessage(ConfigManager.getMessage(ConfigManager.MyMessageType.maximumOfHomesReached));
					p.closeInventory();
					return false;
				}
		ConfigHomeDeleter.deleteHome(p, oldhome);
		// Loaded after the delete, so saving it does not bring the old entry back.
		if(home==null) {
			home = new Home();
		}
		home.setItem(mat);
		home.setPlayer(p);
		home.setLocation(loc);
		home.setNameOfHome(name);
		home.addHomeToConfig();
		return true;
	}
	
	/**
	 * Only the fields of home are copied; the argument itself is not kept.
	 */
	public boolean addToConfig(Home home,String oldhome) {
		return setUpAndAddToConfig(home.getItem(), home.getLocation(), home.getNameOfHome(),oldhome);
	}
}
