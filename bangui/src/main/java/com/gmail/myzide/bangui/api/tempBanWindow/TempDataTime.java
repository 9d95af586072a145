package com.gmail.myzide.bangui.api.tempBanWindow;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Per-player duration input, one map per unit, stored as text until parsed.
 */
public class TempDataTime {

	public static HashMap<Player, String> seconds = new HashMap<>();
	public static HashMap<Player, String> minutes = new HashMap<>();
	public static HashMap<Player, String> hours = new HashMap<>();
	public static HashMap<Player, String> days = new HashMap<>();
	public static HashMap<Player, String> weeks = new HashMap<>();

	/**
	 * 
	 * @param player to get from the HashMaps
	 * @param format Seconds, Minutes, Hours, Days, Weeks
	 * @return the stored value, or null if it is missing or not a number
	 */
	public static Integer getTime(Player player, TempTimeFormat format) {
		// A missing entry makes parseInt throw, which ends up as null.
		try {
			switch (format) {

			case Seconds:

				return Integer.parseInt(seconds.get(player));
			case Minutes:

				return Integer.parseInt(minutes.get(player));
			case Hours:

				return Integer.parseInt(hours.get(player));
			case Days:

				return Integer.parseInt(days.get(player));
			case Weeks:

				return Integer.parseInt(weeks.get(player));
			default:

				return null;
			}
		}catch (Exception e) {

			return null;
		}

	}

	/**
	 * 
	 * @param player to check
	 * @return true if any of the HashMaps contains the player
	 */
	public static boolean isSet(Player player) {

		// True if even one unit is set, not all five.
		if (seconds.containsKey(player) || minutes.containsKey(player) || hours.containsKey(player)
				|| days.containsKey(player) || weeks.containsKey(player)) {

			return true;
		}else {

			return false;
		}

	}

	/**
	 * Every map must hold a number for the player, or parseInt throws. Example: 1 week and 2 hours
	 * gives 604800000 + 7200000 = 612000000.
	 */
	public static long getMillis(Player player) {

		long millis = 0;

		millis += 604800000L * Integer.parseInt(weeks.get(player));
		millis += 86400000L * Integer.parseInt(days.get(player));
		millis += 3600000L * Integer.parseInt(hours.get(player));
		millis += 60000L * Integer.parseInt(minutes.get(player));
		millis += 1000L * Integer.parseInt(seconds.get(player));

		return millis;

	}

}
