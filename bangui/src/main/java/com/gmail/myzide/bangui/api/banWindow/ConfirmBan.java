/*
 * Shows the last step of a ban and carries it out. openMenu lists the chosen name and reason from
 * TempDatas in the lore of a piston. Clicking the piston bans the player through Bukkit and
 * BanManager, kicks them if online, clears the viewer's TempDatas entries and reports the ban,
 * while the arrow goes back to BanMenu.
 */
package com.gmail.myzide.bangui.api.banWindow;

import com.gmail.myzide.bangui.api.banmanager.BanManager;
import com.gmail.myzide.bangui.api.configMessages.ConfigManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfirmBan implements Listener {

    public static void openMenu(Player p) {

        Inventory inv = Bukkit.createInventory(p, 4 * 9, "§aConfirm Ban");

        ItemStack item = new ItemStack(Material.PISTON_BASE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§aConfirm");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§b------------------------------");
        // A missing map entry is joined into the lore as the text null.
        lore.add("§9name   : §e" + TempDatas.choosenPlayer.get(p));
        lore.add("§9reason : §e" + TempDatas.Reason.get(p));
        lore.add("§b------------------------------");
        meta.setLore(lore);
        item.setItemMeta(meta);
        inv.setItem(13, item);

        ItemStack returnitem = new ItemStack(Material.ARROW);
        ItemMeta rmeta = returnitem.getItemMeta();
        rmeta.setDisplayName("§aBack");
        returnitem.setItemMeta(rmeta);
        inv.setItem(4 * 9 - 5, returnitem);

        p.openInventory(inv);
    }

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        try {
            if (e.getClickedInventory().getType() == InventoryType.CHEST && e.getClickedInventory().getTitle().equalsIgnoreCase("§aConfirm Ban")) {
                e.setCancelled(true);
                Player p = (Player) e.getWhoClicked();
                // Without a chosen player the piston click does nothing; BanMenu only opens this
                // window when one is set.
                if (e.getCurrentItem().getType() == Material.PISTON_BASE) {
                    if (TempDatas.choosenPlayer.containsKey(p)) {
                        openMenu(p);
                        // The target is looked up by the stored name, not by a UUID.
                        OfflinePlayer offplayer = Bukkit.getOfflinePlayer(TempDatas.choosenPlayer.get(p));
                        offplayer.setBanned(true);
                        // BanManager gets the stored reason or an empty string, and its config is
                        // reloaded right after.
                        if (TempDatas.Reason.containsKey(p)) {
                            BanManager.banPlayer(offplayer, TempDatas.Reason.get(p));
                        } else {
                            BanManager.banPlayer(offplayer, "");
                        }
                        BanManager.reloadConfig();
                        // The cast runs only after isOnline confirms the target is on the server.
                        if (offplayer.isOnline()) {
                            Player banp = (Player) offplayer;
                            if (TempDatas.Reason.containsKey(p)) {
                                // %reason% in the configured message is filled in, so a message
                                // "Banned: %reason%" with reason Griefing becomes "Banned:
                                // Griefing"; with no reason it becomes a single space.
                                banp.kickPlayer(ConfigManager.banMessage.replace("%reason%", TempDatas.Reason.get(p)));
                            } else {
                                banp.kickPlayer(ConfigManager.banMessage.replaceAll("%reason%", " "));
                            }
                        }
                        // Entries are removed only after the kick, which still reads the reason,
                        // so the next ban starts with empty prompts.
                        TempDatas.choosenPlayer.remove(p);
                        if (TempDatas.Reason.containsKey(p)) {
                            TempDatas.Reason.remove(p);
                        }
                        p.closeInventory();
                        // %player% is filled from offplayer.getName(), not from the typed name.
                        p.sendMessage(ConfigManager.Ban.replace("%player%", offplayer.getName()));
                    }
                }
                if(e.getCurrentItem().getType() == Material.ARROW) {
                    BanMenu.openMenu(p);
                }
            }
        } catch (Exception e1) {
        }
    }
}
