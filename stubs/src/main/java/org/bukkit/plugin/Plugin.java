// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.plugin;

public interface Plugin {
    PluginDescriptionFile getDescription();

    void onEnable();

    void onDisable();
}
