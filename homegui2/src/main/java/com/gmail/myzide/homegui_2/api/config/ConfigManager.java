/*
 * Gives static access to the configuration file and turns a message type into the text loaded by
 * MessagesFile. If no case matches, it falls back to "§cError".
 */
package com.gmail.myzide.homegui_2.api.config;

public class ConfigManager {

	static ConfigFile configFile = new ConfigFile("plugins/HomeGUI/config.yml");
	static SavesFile saveFile = new SavesFile("plugins/HomeGUI/config.yml");
	
	public static ConfigFile getConfig() {
		return configFile;
	}
	
	public enum MyMessageType{
		noPermission,maximumOfHomesReached;
	}
	
	public static String getMessage(MyMessageType type) {
		switch (type) {
		case noPermission:
			return MessagesFile.noPermission;
		case maximumOfHomesReached:
			return MessagesFile.maximumOfHomesReached;
		}
		return "§cError";
	}
	
	
}
