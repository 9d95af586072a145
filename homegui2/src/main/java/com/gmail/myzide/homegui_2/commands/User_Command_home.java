/*
 * Handles the plugin's home command event: a player with the configured user permission gets a
 * default-type home menu opened. Any other player gets the configured no-permission message.
 */
package com.gmail.myzide.homegui_2.commands;

import com.gmail.myzide.homegui_2.api.commands.HomeCommandEvent;
import com.gmail.myzide.homegui_2.api.config.ConfigManager;
import com.gmail.myzide.homegui_2.api.menu.HomeMenu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class User_Command_home implements Listener {
	
	@EventHandler
	public void onChat(HomeCommandEvent e) {
		Player p = e.getPlayer();
		// The permission node is read from config on each event, so a changed config value applies
		// without re-registering the listener.
		if (p.hasPermission(ConfigManager.getConfig().getUserPermission())) {
			HomeMenu homeMenu = new HomeMenu(p);
			homeMenu.setType(HomeMenu.HomeMenuType.Default);
			homeMenu.openInventory();
		} else p.sendMessage(ConfigManager.getMessage(ConfigManager.MyMessageType.noPermission));
	}

}
