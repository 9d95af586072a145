// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit;

/** The old (1.8 to 1.12) names that the plugins use. */
public enum Material {
    AIR, ANVIL, ARROW, BED, BEDROCK, BOOK, BOOKSHELF, EYE_OF_ENDER, GRASS, HARD_CLAY, IRON_ORE, IRON_SWORD,
    LAVA_BUCKET, PAPER, PISTON_BASE, PUMPKIN, QUARTZ_BLOCK, REDSTONE, REDSTONE_BLOCK, REDSTONE_LAMP_OFF,
    SANDSTONE, SKULL_ITEM, STAINED_CLAY, STAINED_GLASS_PANE, STONE, STONE_BUTTON, WATCH, WATER_BUCKET, WOOD, WOOL;

    /** The material of that exact name, or null. */
    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
