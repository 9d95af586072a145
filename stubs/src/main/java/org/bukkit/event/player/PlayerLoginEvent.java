// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerLoginEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final Player player;
    private Result result;
    private String message;

    public PlayerLoginEvent(Player player, Result result, String message) {
        this.player = player;
        this.result = result;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return message;
    }

    public void setKickMessage(String message) {
        this.message = message;
    }

    public void allow() {
        result = Result.ALLOWED;
        message = "";
    }

    public void disallow(Result result, String message) {
        this.result = result;
        this.message = message;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    /**
     * This stub has only two results, unlike Bukkit, which also has KICK_FULL, KICK_WHITELIST and
     * KICK_OTHER.
     */
    public enum Result {
        ALLOWED, KICK_BANNED
    }
}
