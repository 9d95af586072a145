/*
 * Shows a chest titled Choose... that asks whether the target is an online player or a typed name,
 * and handles its clicks. Lime wool opens the online player list, red wool opens an anvil prompt
 * tagged with the lore marker Listener_ChoosePlayer looks for, and the arrow goes back to BanMenu.
 * Both choices end with the name stored in TempDatas and BanMenu reopened.
 */
package com.gmail.myzide.bangui.api.banWindow;

import com.gmail.myzide.bangui.api.OpenAnvil;
import com.gmail.myzide.bangui.api.listWindow.ListAllPlayersInventory;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChooseBetweenPlayerOrName implements Listener {

    public static void openMenu(Player p) {

        Inventory inv = Bukkit.createInventory(p, 4 * 9, "§eChoose...");

        ItemStack green = new ItemStack(Material.WOOL, 1, DyeColor.LIME.getData());
        ItemMeta meta_green = green.getItemMeta();
        meta_green.setDisplayName("§aOnline §ePlayer");
        green.setItemMeta(meta_green);
        inv.setItem(11, green);

        ItemStack red = new ItemStack(Material.WOOL, 1, DyeColor.RED.getData());
        ItemMeta meta_red = green.getItemMeta();
        meta_red.setDisplayName("§cOffline §ePlayer");
        red.setItemMeta(meta_red);
        inv.setItem(15, red);

        ItemStack returnitem = new ItemStack(Material.ARROW);
        ItemMeta rmeta = returnitem.getItemMeta();
        rmeta.setDisplayName("§aBack");
        returnitem.setItemMeta(rmeta);
        inv.setItem(4 * 9 - 5, returnitem);

        p.openInventory(inv);
    }

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        // Clicks outside the window leave getClickedInventory null, and the exception this causes
        // is caught and ignored below.
        try {
            // Windows are told apart only by type and title, compared ignoring case, so this title
            // must stay equal to the one given in openMenu.
            if (e.getClickedInventory().getType() == InventoryType.CHEST && e.getClickedInventory().getTitle().equalsIgnoreCase("§eChoose...")) {
                // Cancelling keeps the clicked icon from being picked up.
                e.setCancelled(true);
                Player p = (Player) e.getWhoClicked();

                if (e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aOnline §ePlayer")) {
                    // The title passed here is the one Listener_PlayerList matches.
                    ListAllPlayersInventory.openMenu(p, "§eChoose Player");
                }
                if (e.getCurrentItem().getType() == Material.WOOL && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cOffline §ePlayer")) {
                    // This lore string is the marker Listener_ChoosePlayer checks for on the
                    // anvil's paper.
                    OpenAnvil.openMenu(p, "§aEnter Name", "§7qwer-uqts-ewoi-mzwd");
                }
                if(e.getCurrentItem().getType() == Material.ARROW) {
                    BanMenu.openMenu(p);
                }
            }
        } catch (Exception e1) {
        }
    }
}
