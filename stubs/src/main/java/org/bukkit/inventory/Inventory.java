// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

/** Slots that keep copies of the items given; an empty slot reads null. */
public class Inventory {
    private final InventoryType type;
    private final String title;
    private final ItemStack[] items;

    public Inventory(InventoryType type, int size, String title) {
        this.type = type;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public InventoryType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /** Puts each item in the first empty slot; returns those that found none, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            if (add[i] == null || add[i].getType() == Material.AIR) {
                continue;
            }
            int slot = 0;
            while (slot < items.length && items[slot] != null) {
                slot++;
            }
            if (slot == items.length) {
                left.put(i, add[i]);
            } else {
                items[slot] = add[i].clone();
            }
        }
        return left;
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
    }
}
