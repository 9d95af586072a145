/*
 * Catches each command a player types and checks whether its first word, minus the slash, matches
 * the configured command, ignoring case; matches become a HomeCommandEvent with the player, the
 * command and all space-separated parts.
 */
package com.gmail.myzide.homegui_2.api.commands;

import com.gmail.myzide.homegui_2.api.config.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ChatEventGetter implements Listener{
	@EventHandler
	public void onChatCommand(PlayerCommandPreprocessEvent e) {
		String configCommand = ConfigManager.getConfig().getCustomCommand();
		String allParts[] = e.getMessage().split(" ");
		// The leading slash is dropped, so "/home set a" gives "home".
		String cmd = allParts[0].substring(1);
		if(cmd.equalsIgnoreCase(configCommand)) {
			Bukkit.getPluginManager().callEvent(new HomeCommandEvent(e.getPlayer(), cmd, allParts));
			// Cancelling keeps the server from also running the typed command itself.
			e.setCancelled(true);
		}
	}
}
