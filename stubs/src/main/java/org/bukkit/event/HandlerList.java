// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.event;

/** Each event class names one; the stand-in's PluginManager keeps the handlers itself. */
public class HandlerList {
}
