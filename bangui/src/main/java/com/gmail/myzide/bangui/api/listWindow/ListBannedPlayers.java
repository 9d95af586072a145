package com.gmail.myzide.bangui.api.listWindow;

import com.gmail.myzide.bangui.api.banmanager.BanManager;
import com.gmail.myzide.bangui.api.tempBanWindow.TimeMillis_String;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

@SuppressWarnings("deprecation")
public class ListBannedPlayers {

	public static void openMenu(Player player, String title) {

		// Loads the file that has banned Players
		File file = new File("plugins/BanGUI", "bannedPlayers.ban"); /*
																		 * Loads the file bannedPlayers.ban in
																		 * plugins/BanGUI
																		 */
		FileConfiguration config = YamlConfiguration.loadConfiguration(file); // Loads the file to a config
		// End of loading the file

		Inventory inventory = Bukkit.createInventory(player, 6 * 9, title);
		// Creates the player head item
		ItemStack head = new ItemStack(Material.SKULL_ITEM);
		// Durability 3 selects the player-head variant of SKULL_ITEM; other values give other
		// skull types.
		head.setDurability((short) 3);
		// One head and one meta serve every entry, so owner, name and lore are all set again on
		// each pass.
		SkullMeta skullmeta = (SkullMeta) head.getItemMeta();
		// End of creating the player head item

		inventory.clear();

		// The empty path gives the root section, so each top-level key is one banned player's
		// UUID.
		ConfigurationSection section = config.getConfigurationSection("");

		if (section != null) {

			for (final String key : section.getKeys(false)) {

				// Keys starting with a space are never listed as players.
				if (key.startsWith(" ")) {

					continue;

				}

				// The player is looked up by the stored name, not by the UUID key.
				OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(config.getString(key + ".name"));

				skullmeta.setOwner(offlinePlayer.getName());
				skullmeta.setDisplayName("§a" + offlinePlayer.getName());

				// Creates a lore

				String toSplit = TimeMillis_String.getTime_W_D_H_M_S(
						BanManager.getRemainingTime(offlinePlayer.getUniqueId().toString()) - System.currentTimeMillis());

				// Always five fields, in order: weeks, days, hours, minutes, seconds, read as
				// args[0] to args[4].
				String[] args = toSplit.split(" ");

				ArrayList<String> Lore = new ArrayList<>();
				Lore.add("§b----------------------------------------");
				Lore.add("§9UUID    : §7" + key);
				Lore.add("§9Reason : §7" + config.getString(key + ".reason"));
				// A time of "-1" marks a ban with no end, so no time breakdown is shown.
				if (!config.getString(key + ".time").equalsIgnoreCase("-1")) {

					Lore.add("§9Time   :");
					Lore.add("  §9Weeks   : §3" + args[0]);
					Lore.add("  §9Days      : §3" + args[1]);
					Lore.add("  §9Hours     : §3" + args[2]);
					Lore.add("  §9Minutes  : §3" + args[3]);
					Lore.add("  §9Seconds : §3" + args[4]);

				}
				Lore.add("§b----------------------------------------");
				skullmeta.setLore(Lore);
				// End of the lore creating

				head.setItemMeta(skullmeta);
				inventory.addItem(head);

			}

		}

		// Creates the return Item
		ItemStack return_Item = new ItemStack(Material.ARROW);
		ItemMeta return_Item_ItemMeta = return_Item.getItemMeta();
		return_Item_ItemMeta.setDisplayName("§aBack");
		return_Item.setItemMeta(return_Item_ItemMeta);

		// Slot 49 is the bottom row's middle (5 * 9 + 4). It is set after the heads, so a head
		// added there is replaced by the arrow.
		inventory.setItem(49, return_Item);
		// End of creating the return_Item
		// Opens the Inventory and updates it
		player.openInventory(inventory);
		player.updateInventory();
	}
	// End of Open Menu

}
