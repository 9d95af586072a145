// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.inventory;

/** Whoever an inventory is made for; the stand-in keeps no owner. */
public interface InventoryHolder {
}
