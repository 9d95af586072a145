// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount, stack.durability);
        setItemMeta(stack.meta);
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy of the meta, null for AIR; a SKULL_ITEM's is a SkullMeta. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        ItemMeta copy = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
        if (meta != null) {
            meta.copyTo(copy);
        }
        return copy;
    }

    /**
     * This stub accepts any meta and always returns true, unlike Bukkit, which returns false when
     * the meta does not fit the item's type.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.copyTo(itemMeta instanceof SkullMeta ? new SkullMeta() : new ItemMeta());
        return true;
    }

    @Override
    public ItemStack clone() {
        return new ItemStack(this);
    }
}
