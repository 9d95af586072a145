// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

public interface Player extends HumanEntity, OfflinePlayer {
    void kickPlayer(String message);

    void updateInventory();

    Location getLocation();

    boolean teleport(Location location);

    int getLevel();

    void setLevel(int level);
}
