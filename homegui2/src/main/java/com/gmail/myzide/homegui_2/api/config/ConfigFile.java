/*
 * Loads a YAML file once at construction and reads its "command" and "permission" string keys.
 * Later edits to the file are not read again, and missing keys give null.
 */
package com.gmail.myzide.homegui_2.api.config;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigFile {
	File file;
	FileConfiguration cfg;
	public ConfigFile(String path) {
		file = new File(path);
		cfg = YamlConfiguration.loadConfiguration(file);
	}
	
	public String getCustomCommand() {
		return cfg.getString("command");
	}
	
	public String getUserPermission() {
		return cfg.getString("permission");
	}
}
