// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    private String owner;

    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    public ItemMeta copyTo(ItemMeta target) {
        if (target instanceof SkullMeta) {
            ((SkullMeta) target).owner = owner;
        }
        return super.copyTo(target);
    }
}
