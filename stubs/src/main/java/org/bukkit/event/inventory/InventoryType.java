// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27, "Chest"), HOPPER(5, "Item Hopper"), ANVIL(3, "Repairing"), CRAFTING(5, "Crafting"), PLAYER(36, "Player");

    private final int size;
    private final String title;

    InventoryType(int size, String title) {
        this.size = size;
        this.title = title;
    }

    public int getDefaultSize() {
        return size;
    }

    public String getDefaultTitle() {
        return title;
    }

    public enum SlotType {
        RESULT, CRAFTING, CONTAINER
    }
}
