/*
 * Writes messages.yml with default message templates. Defaults are copied only for keys the file
 * does not already have, so edited values survive. The file is then saved.
 */
package com.gmail.myzide.bangui.api.configMessages;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.FileConfigurationOptions;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigCreator {

    public static void createConfig(){
	    File file = new File("plugins/BanGUI","messages.yml");
	    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    FileConfigurationOptions cfgOptions = cfg.options();
	    cfgOptions.header("BanGUI #");
	    cfg.addDefault("messages.prefix", "&8[&2BanGUI&8]");
	    cfg.addDefault("messages.noPermission", "&cYou dont have permission do to that!");
	    cfg.addDefault("messages.ban", "&eYou &cbanned &5%player%&e!");
	    cfg.addDefault("messages.pardon", "&eYou &aunbanned &5%player%&e!");
	    // %reason% and %time% are filled in by the login listener, and ConfigManager turns & into
	    // §.
	    cfg.addDefault("messages.banMessage", "§cYou have been banned! \n &6Reason: &e%reason%");
	    cfg.addDefault("messages.TempBanMessage", "&cYou have been temporally banned! \n &6Reason: &e%reason% \n &eTime: %time%");
	    // Without copyDefaults, the defaults would stay in memory and the save would write only
	    // keys already in the file.
	    cfgOptions.copyDefaults(true);
	    cfgOptions.copyHeader(true);
	    
	  try {
		cfg.save(file);
	  } catch (IOException e) {
		e.printStackTrace();
	  }
    }
}
