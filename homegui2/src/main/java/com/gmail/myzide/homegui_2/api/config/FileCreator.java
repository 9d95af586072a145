package com.gmail.myzide.homegui_2.api.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Writes the files that ConfigFile and MessagesFile read. With copyDefaults(true), only keys
 * missing from a file are added, so values already in it are kept.
 */
public class FileCreator {

	public void createConfig() {
		File file = new File("plugins/HomeGUI/config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The command is given without its slash, as ChatEventGetter compares it.
		cfg.addDefault("command", "home");
		cfg.addDefault("permission", "homegui.home");
		save(cfg, file);
	}

	public void createMessage() {
		File file = new File("plugins/HomeGUI/messages.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Read as they stand, so the colour codes are written with §.
		cfg.addDefault("noPermission", "§cYou dont have permission to do that!");
		cfg.addDefault("maximumOfHomesReached", "§cYou have reached the maximum of 36 homes!");
		save(cfg, file);
	}

	private void save(FileConfiguration cfg, File file) {
		cfg.options().copyDefaults(true);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
