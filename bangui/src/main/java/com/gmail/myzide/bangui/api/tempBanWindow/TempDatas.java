/*
 * Static per-player temp-ban menu state: listeners store the chosen target name here, and
 * TempBanMenu reads it and the reason.
 */
package com.gmail.myzide.bangui.api.tempBanWindow;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class TempDatas {
	
	protected static HashMap<Player, String> choosenPlayer = new HashMap<Player, String>();
	protected static HashMap<Player, String> Reason = new HashMap<Player, String>();
	protected static HashMap<String, String> Time = new HashMap<String, String>();

}
