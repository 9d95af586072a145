/*
 * Builds and opens the five-slot hopper window titled Ban-GUI. It offers Ban, Pardon and Temp-Ban
 * as colored clay blocks and List as a book, with a black pane in the one remaining slot.
 */
package com.gmail.myzide.bangui.api;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainBanMenu {

    public static void openMainBanMenu(Player p) {

        Inventory inv = Bukkit.createInventory(p, InventoryType.HOPPER, "§2Ban-GUI");
        // The pane goes into slot 3 with no name, and its meta object is then taken and reused for
        // the other items.
        ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getData());
        inv.setItem(3, item);
        ItemMeta meta = item.getItemMeta();

        ItemStack item_ban = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.RED.getData());
        // The shared meta is renamed just before each setItemMeta call, in the order Ban, Pardon,
        // Temp-Ban, List, which matches slots 0, 1, 2 and 4.
        meta.setDisplayName("§cBan");
        item_ban.setItemMeta(meta);
        inv.setItem(0, item_ban);

        ItemStack item_pardon = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.LIME.getData());
        meta.setDisplayName("§aPardon");
        item_pardon.setItemMeta(meta);
        inv.setItem(1, item_pardon);

        ItemStack item_tempban = new ItemStack(Material.STAINED_CLAY, 1, DyeColor.YELLOW.getData());
        meta.setDisplayName("§eTemp-Ban");
        item_tempban.setItemMeta(meta);
        inv.setItem(2, item_tempban);

        ItemStack item_list = new ItemStack(Material.BOOK);
        meta.setDisplayName("§9List");
        item_list.setItemMeta(meta);
        inv.setItem(4, item_list);

        p.openInventory(inv);
    }
}
