/*
 * Opens the four-row Ban Player chest, which shows one player's ban in progress by reading that
 * player's entries in TempDatas. A head in slot 10 shows the target, paper in slot 13 the reason,
 * a piston in slot 16 leads on and an arrow goes back; Listener_InventoryBanOverview handles the
 * clicks by item type.
 */
package com.gmail.myzide.bangui.api.banWindow;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class BanMenu {

    public static void openMenu(Player p) {

        Inventory inv = Bukkit.createInventory(p, 4 * 9, "§cBan Player");

        ItemStack head = new ItemStack(Material.SKULL_ITEM);
        head.setDurability((short) 3);
        SkullMeta skullmeta = (SkullMeta) head.getItemMeta();
        // Both labels fall back to a prompt when the map has no entry for this viewer.
        if (TempDatas.choosenPlayer.containsKey(p)) {
            skullmeta.setDisplayName("§ePlayer: §c" + TempDatas.choosenPlayer.get(p));
        } else {
            skullmeta.setDisplayName("§eChoose Player");
        }
        head.setItemMeta(skullmeta);
        inv.setItem(10, head);

        ItemStack reason = new ItemStack(Material.PAPER);
        ItemMeta meta = reason.getItemMeta();
        if (TempDatas.Reason.containsKey(p)) {
            meta.setDisplayName("§6Reason: §e" + TempDatas.Reason.get(p));
        } else {
            meta.setDisplayName("§eChoose Reason");
        }
        reason.setItemMeta(meta);
        inv.setItem(13, reason);

        ItemStack confirm = new ItemStack(Material.PISTON_BASE);
        ItemMeta confirmmeta = confirm.getItemMeta();
        // The Next label depends only on a chosen player, since the reason is optional.
        if (TempDatas.choosenPlayer.containsKey(p)) {
            confirmmeta.setDisplayName("§aNext");
        } else {
            confirmmeta.setDisplayName("§cYou must select a Player");
        }
        confirm.setItemMeta(confirmmeta);
        inv.setItem(16, confirm);

        ItemStack returnitem = new ItemStack(Material.ARROW);
        ItemMeta rmeta = returnitem.getItemMeta();
        rmeta.setDisplayName("§aBack");
        returnitem.setItemMeta(rmeta);
        // 4 * 9 - 5 is 31, the middle slot of the bottom row (27 to 35).
        inv.setItem(4 * 9 - 5, returnitem);

        p.openInventory(inv);
    }
}
