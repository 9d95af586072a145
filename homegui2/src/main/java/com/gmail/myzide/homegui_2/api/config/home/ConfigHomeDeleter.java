/*
 * Removes a player's named home through a Home bound to that player.
 */
package com.gmail.myzide.homegui_2.api.config.home;

import org.bukkit.entity.Player;

public class ConfigHomeDeleter {

	public static void deleteHome(Player p, String nameOfHome) {
		Home home = new Home();
		home.setPlayer(p);
		home.deleteHome(nameOfHome, true);
		
	}

}
