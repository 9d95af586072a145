// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
