// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
    String getName();

    UUID getUniqueId();

    boolean isOnline();

    /** Whether the player is on the server's one ban list. */
    boolean isBanned();

    void setBanned(boolean banned);
}
