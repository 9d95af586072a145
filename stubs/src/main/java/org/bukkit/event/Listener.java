// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.event;

public interface Listener {
}
