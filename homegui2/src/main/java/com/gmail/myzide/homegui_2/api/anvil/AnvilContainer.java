package com.gmail.myzide.homegui_2.api.anvil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

/**
 * Opens an empty anvil, with its default title, as the player's open inventory.
 */
public class AnvilContainer {
	
	public static void openAnvil(Player player) {
		player.openInventory(Bukkit.createInventory(player, InventoryType.ANVIL));
	}
}
