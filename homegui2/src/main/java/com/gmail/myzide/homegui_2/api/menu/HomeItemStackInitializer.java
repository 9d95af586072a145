/*
 * Builds the item arrays that the home menus lay out: a nine-slot option row, a nine-slot row of
 * glass panes, one item per saved home of a player, and four items for the new-home assistant. The
 * first three methods ignore the array they are given and return a fresh one, so callers must use
 * the return value. Display names come from the caller's names array, in the same order as the
 * materials.
 */
package com.gmail.myzide.homegui_2.api.menu;

import com.gmail.myzide.homegui_2.api.config.home.ConfigHomeGetter;
import com.gmail.myzide.homegui_2.api.config.home.Home;
import com.gmail.myzide.homegui_2.api.config.home.HomeInformationGenerator;
import com.gmail.myzide.homegui_2.api.utils.ItemGenerator;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HomeItemStackInitializer {

    /**
     * names needs at least four entries: names[0] to names[2] label slots 0 to 2, names[3] labels
     * slot 8, and slots 3 to 7 stay as air.
     */
    public static ItemStack[] initializeDefaultOptions(ItemStack[] items, String[] names){
        items = new ItemStack[9];
        items[0] = new ItemGenerator(Material.EYE_OF_ENDER, names[0]).getItemStack();
        items[1] = new ItemGenerator(Material.ANVIL, names[1]).getItemStack();
        items[2] = new ItemGenerator(Material.LAVA_BUCKET, names[2]).getItemStack();
        for (int i = 3; i < 8; i++) {
            items[i] = new ItemGenerator(Material.AIR).getItemStack();
        }
        items[8] = new ItemGenerator(Material.REDSTONE, names[3]).getItemStack();
        return items;
    }

    public static ItemStack[] initializeDefaultSeparator(ItemStack[] items){
        items = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            items[i] = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 11);
        }
        return items;
    }

    public static ItemStack[] initializeDefaultHomes(ItemStack[] items, Player p){
        Home[] homes = new ConfigHomeGetter(p).getHomes();
        // With no saved homes the result is a single air stack, which the basic menu's click
        // handler skips because its type is AIR.
        if (homes == null) {
            items = new ItemStack[1];
            items[0] = new ItemStack(Material.AIR);
            return items;
        }
        if (homes != null) {
            items = new ItemStack[homes.length];
        }
        ItemStack item = new ItemStack(Material.BEDROCK);
        // One ItemMeta, taken from a throwaway bedrock stack, is refilled for each home and
        // applied to that home's stack, so each item keeps the home's own material but shows that
        // home's name and lore.
        ItemMeta meta = item.getItemMeta();
        for (int i = 0; i < homes.length; i++) {
            items[i] = new ItemStack(homes[i].getItem());
            meta.setDisplayName(HomeInformationGenerator.getNameOfHome(homes[i]));
            meta.setLore(HomeInformationGenerator.getInformation(homes[i]));
            items[i].setItemMeta(meta);
        }
        return items;
    }

    public static ItemStack[] initializeNewHomeAssistantItems(ItemStack[] items, Player p, String[] names){
        // Unlike the other builders, a non-null array is filled in place and must have at least
        // four slots; names also needs four entries.
        if (items == null) items = new ItemStack[4];
        items[0] = new ItemGenerator(Material.HARD_CLAY, names[0]).getItemStack();
        items[1] = new ItemGenerator(Material.PAPER, names[1]).getItemStack();
        items[2] = new ItemGenerator(Material.PISTON_BASE, names[2]).getItemStack();
        items[3] = new ItemGenerator(Material.ARROW, names[3]).getItemStack();
        return items;
    }
}
