package com.gmail.myzide.bangui.commands;

import com.gmail.myzide.bangui.api.MainBanMenu;
import com.gmail.myzide.bangui.api.configMessages.ConfigManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_gban implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The menu needs a player to open in, so the console gets nothing; true is returned
		// anyway so Bukkit prints no usage text.
		if(sender instanceof Player) {
			if(sender.hasPermission("bangui.admin")) {
				MainBanMenu.openMainBanMenu((Player) sender);
			}else {
				sender.sendMessage(ConfigManager.noPermission);
			}
		}
		return true;
	}
}
