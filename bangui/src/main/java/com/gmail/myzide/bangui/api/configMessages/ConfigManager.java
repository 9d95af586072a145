/*
 * Reads messages.yml once, when the class is first used, into static strings. It turns & into §
 * and puts the prefix in front of every message except the prefix itself. Later edits to the file
 * are not seen while the class stays loaded.
 */
package com.gmail.myzide.bangui.api.configMessages;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
    static File file = new File("plugins/BanGUI","messages.yml");
    static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    /**
     * The prefix gets a trailing space: "&8[&2BanGUI&8]" becomes "§8[§2BanGUI§8] ".
     */
    public static String prefix = getMessage("messages.prefix").replaceAll("&", "§") + " ";
    public static String noPermission = prefix + getMessage("messages.noPermission").replaceAll("&", "§");
    public static String Ban = prefix + getMessage("messages.ban").replaceAll("&", "§");
    public static String Pardon = prefix + getMessage("messages.pardon").replaceAll("&", "§");
    public static String banMessage = prefix + getMessage("messages.banMessage").replaceAll("&", "§");
    public static String TempBanMessage = prefix + getMessage("messages.TempBanMessage").replaceAll("&", "§");
	public ConfigManager(){
    }
    
    /**
     * Returns the raw value cast to String, null for an absent key, or null when any exception is
     * thrown, for example a value that is not a string.
     */
    public static String getMessage(String msg){
        try{
            return (String) cfg.get(msg);
        }catch(Exception e){
            return null;
        }
    }
}
