package com.gmail.myzide.bangui.api;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Opens an anvil for typing a name or a reason. The paper in its first slot carries the marker as
 * its lore; the listener that knows the marker takes the renamed paper from the result slot.
 */
public class OpenAnvil {

    public static void openMenu(Player p, String title, String marker) {

        // DeleteReasonItem recognises these anvils by their titles.
        Inventory inv = Bukkit.createInventory(p, InventoryType.ANVIL, title);

        ItemStack paper = new ItemStack(Material.PAPER);
        ItemMeta meta = paper.getItemMeta();
        ArrayList<String> lore = new ArrayList<>();
        lore.add(marker);
        meta.setLore(lore);
        paper.setItemMeta(meta);
        inv.setItem(0, paper);

        p.openInventory(inv);
    }
}
