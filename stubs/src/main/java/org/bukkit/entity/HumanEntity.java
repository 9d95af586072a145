// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity extends CommandSender, InventoryHolder {
    /** Closes the open view first, then opens the inventory above the player's own. */
    InventoryView openInventory(Inventory inventory);

    /** Closes the open view first, then opens this one again. */
    void openInventory(InventoryView view);

    /** Fires InventoryCloseEvent while the view is still open. */
    void closeInventory();

    /** With nothing open, the player's own inventory (type CRAFTING). */
    InventoryView getOpenInventory();
}
