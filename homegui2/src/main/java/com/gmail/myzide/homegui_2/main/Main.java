/*
 * Plugin entry point: on enable it creates the config and message files, then registers commands
 * and listeners, and reports start, failure or shutdown through BootManager.
 */
package com.gmail.myzide.homegui_2.main;

import com.gmail.myzide.homegui_2.api.boot.BootManager;
import com.gmail.myzide.homegui_2.api.config.FileCreator;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private BootManager bootManager;

	{
		// The instance initializer builds the BootManager at construction, so it exists before
		// either onEnable or onDisable runs.
		bootManager = new BootManager(this);
	}

	@Override
	public void onEnable() {
		try {
			FileCreator cc = new FileCreator();
			cc.createConfig();
			cc.createMessage();

			bootManager.registerCommands();
			bootManager.registerListeners();
		} catch (Exception e) {
			e.printStackTrace();
			bootManager.failedStartMessage();
			// Returning here skips startMessage, so a failed boot prints only the stack trace and
			// the failure message.
			return;
			
		}

		bootManager.startMessage();
	}

	@Override
	public void onDisable() {
		bootManager.endMessage();
	}

}
