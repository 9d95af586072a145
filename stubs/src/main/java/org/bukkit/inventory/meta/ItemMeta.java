// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {
    private String displayName;
    private List<String> lore;

    /** Null until set. */
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    /** A copy of the lines, null until set. */
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lines) {
        lore = lines == null ? null : new ArrayList<>(lines);
    }

    /** Copies the fields into target (the fields both kinds have); returns target. */
    public ItemMeta copyTo(ItemMeta target) {
        target.displayName = displayName;
        target.setLore(lore);
        return target;
    }
}
