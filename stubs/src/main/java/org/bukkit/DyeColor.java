// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit;

public enum DyeColor {
    YELLOW(4), LIME(5), RED(14), BLACK(15);

    private final byte data;

    DyeColor(int data) {
        this.data = (byte) data;
    }

    /** The wool data value of the colour. */
    public byte getData() {
        return data;
    }
}
