/*
 * Decides at login, at HIGHEST priority, whether a player may join, based on BanManager's file and
 * the server ban flag. A temp ban that has expired is lifted and the login is allowed. A temp ban
 * that is still active is refused with the remaining time. A permanent entry is refused with its
 * reason, and the server ban flag is set to match. Otherwise, players on the server ban list who
 * have no entry in the file are written into it.
 */
package com.gmail.myzide.bangui.api.banmanager;

import com.gmail.myzide.bangui.api.configMessages.ConfigManager;
import com.gmail.myzide.bangui.api.tempBanWindow.TimeMillis_String;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Listener_Login implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerLogin(PlayerLoginEvent e) {
		PlayerLoginEvent.Result result = e.getResult();

        if(BanManager.isTempBanned(e.getPlayer().getUniqueId().toString())){
            // Remaining milliseconds: an expiry of 1,060,000 at a current time of 1,000,000 gives
            // 60,000. The line below expects at least five space-separated fields, used in order
            // as weeks, days, hours, minutes and seconds.
            String toSplit = TimeMillis_String.getTime_W_D_H_M_S(BanManager.getRemainingTime(e.getPlayer().getUniqueId().toString()) - System.currentTimeMillis());
            String args[] = toSplit.split(" ");
        	// The server ban flag and the file entry are both cleared before allowing, so later
        	// logins see no ban.
        	if(BanManager.getRemainingTime(e.getPlayer().getUniqueId().toString()) - System.currentTimeMillis() <= 0){
        		e.getPlayer().setBanned(false);
        		BanManager.pardonPlayer(e.getPlayer()); 
        		e.allow();
        		return;
        	}
        	String time = "§aWeeks : §3"+args[0]+"  "+"§aDays : §3"+args[1]+"  "+"§aHours : §3"+args[2]+"  "+"§aMinutes : §3"+args[3]+"  "+"§aSeconds : §3"+args[4];
        	e.disallow(PlayerLoginEvent.Result.KICK_BANNED, ConfigManager.TempBanMessage.replace("%reason%", BanManager.getReason(e.getPlayer())).replace("%time%", time));
        	return;
        }
        
		// The empty-reason message set here is replaced by the disallow below when the file also
		// holds a permanent entry.
		if(result == PlayerLoginEvent.Result.KICK_BANNED){
			e.setKickMessage(ConfigManager.banMessage.replace("%reason%", ""));
		}
		if(BanManager.isBanned(e.getPlayer().getUniqueId().toString())){		
			e.disallow(PlayerLoginEvent.Result.KICK_BANNED, ConfigManager.banMessage.replace("%reason%", BanManager.getReason(e.getPlayer())));
			if(e.getPlayer().isBanned() != true){
				e.getPlayer().setBanned(true);
			}
		}else{
		    // Every player on the server ban list without an entry in the file, permanent or
		    // temporary, is copied into it with an empty reason.
		    for(OfflinePlayer bp : Bukkit.getBannedPlayers()){
		        if(!BanManager.isBanned(bp.getUniqueId().toString()) && !BanManager.isTempBanned(bp.getUniqueId().toString())){
		        	BanManager.banPlayer(bp, "");
		        }
		    }
		}
	}
}
