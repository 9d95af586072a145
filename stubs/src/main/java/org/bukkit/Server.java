// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit;

import java.util.Collection;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    Collection<? extends Player> getOnlinePlayers();

    /** The online player when online, else a known or new offline one: the UUID depends on the name alone. */
    OfflinePlayer getOfflinePlayer(String name);

    Set<OfflinePlayer> getBannedPlayers();

    void savePlayers();

    CommandSender getConsoleSender();

    World getWorld(String name);
}
