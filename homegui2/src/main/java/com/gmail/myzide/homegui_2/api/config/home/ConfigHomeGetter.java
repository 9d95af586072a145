/*
 * Loads every home stored under a player's UUID in homes.saves when the object is constructed and
 * keeps them in an array. Each entry is a Home that loadFromConfig fills from its key.
 */
package com.gmail.myzide.homegui_2.api.config.home;

import java.io.File;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ConfigHomeGetter {
	private File file;
	FileConfiguration cfg;
	
	private Player p;
	private Home[] home;
	
	public ConfigHomeGetter(Player p) {
		this.file = new File("plugins/HomeGUI/homes.saves");
		this.cfg = YamlConfiguration.loadConfiguration(file);
		this.p = p;
		this.home = getAllHomes(this.p);
	}
	

	
	public Home[] getHomes() {
		return home;
	}
	
	
	private Home[] getAllHomes(Player p){
		ConfigurationSection sec = cfg.getConfigurationSection(p.getUniqueId().toString()+".homes");
		// If there is no homes section, the array stays null, so callers test getHomes for null.
		if(sec!=null) {
			int counter=0;
			home = new Home[sec.getKeys(false).size()];
			for(String key: sec.getKeys(false)) {
				home[counter] = new Home();
				home[counter].loadFromConfig(p, key);
				counter++;
			}
		}
		return home;
	}
}
