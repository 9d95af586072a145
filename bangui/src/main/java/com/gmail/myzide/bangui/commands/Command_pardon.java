/*
 * Handles the pardon command: a sender with bangui.admin who names a player clears that player's
 * ban flag and passes them to BanManager.pardonPlayer.
 */
package com.gmail.myzide.bangui.commands;

import com.gmail.myzide.bangui.api.banmanager.BanManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command_pardon implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("bangui.admin") && args.length >= 1) {
			Bukkit.getOfflinePlayer(args[0]).setBanned(false);
			BanManager.pardonPlayer(Bukkit.getOfflinePlayer(args[0]));
		}
		// Always returning true stops the server from printing usage text.
		return true;
	}
}
