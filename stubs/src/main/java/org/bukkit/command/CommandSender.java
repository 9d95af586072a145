// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String node);
}
