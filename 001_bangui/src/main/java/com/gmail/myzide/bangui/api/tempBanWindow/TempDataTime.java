package com.gmail.myzide.bangui.api.tempBanWindow;

import java.util.HashMap;

import org.bukkit.entity.Player;

class TempDataTime {

	protected static HashMap<Player, String> seconds = new HashMap<Player, String>();
	protected static HashMap<Player, String> minutes = new HashMap<Player, String>();
	protected static HashMap<Player, String> hours = new HashMap<Player, String>();
	protected static HashMap<Player, String> days = new HashMap<Player, String>();
	protected static HashMap<Player, String> weeks = new HashMap<Player, String>();
	
	public static Integer getTime(Player p, TempTimeFormat ttf) {
		 try {
		switch(ttf) {
		case Days:
			return Integer.parseInt(days.get(p));
		case Hours:
			return Integer.parseInt(hours.get(p));
		case Minutes:
			return Integer.parseInt(minutes.get(p));
		case Seconds:
			return Integer.parseInt(seconds.get(p));
		case Weeks:
			return Integer.parseInt(weeks.get(p));
		default:
			break;
		}
		 }catch(Exception ex) {
			 return null;
		 }
		return null;
	}
	
	public static boolean isSet(Player p) {
		if(!seconds.containsKey(p) && !minutes.containsKey(p) && !hours.containsKey(p) && !days.containsKey(p) && !weeks.containsKey(p)) {
			return false;
		}else{
			return true;
		}
	}
	
	public static long getMillis(Player p) {
		long millis = 0;
		millis = millis + (604800000L * Integer.parseInt(weeks.get(p)));
		millis = millis + (86400000L * Integer.parseInt(days.get(p)));
		millis = millis + (3600000L * Integer.parseInt(hours.get(p)));
		millis = millis + (60000L * Integer.parseInt(minutes.get(p)));
		millis = millis +(1000L * Integer.parseInt(seconds.get(p)));
		return millis;
	}
	
	
}
