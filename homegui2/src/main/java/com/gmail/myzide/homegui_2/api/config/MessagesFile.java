/*
 * Reads two message strings from messages.yml when the class is first initialised. The static
 * fields keep those values, so later edits to the file are not read again.
 */
package com.gmail.myzide.homegui_2.api.config;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesFile {

	private static File file = new File("plugins/HomeGUI/messages.yml");
	private static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static String noPermission = cfg.getString("noPermission");
	public static String maximumOfHomesReached = cfg.getString("maximumOfHomesReached");
}
