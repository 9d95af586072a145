package com.gmail.myzide.homegui_2.api.commands;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired by ChatEventGetter for the configured command, which it then cancels. cmd is the command
 * without its slash, allParts the whole line split at spaces.
 */
public class HomeCommandEvent extends Event {

    private Player player;
    private String cmd;
    private String[] allParts;

    public HomeCommandEvent(Player p, String cmd, String[] allParts){
        this.player = p;
        this.cmd = cmd;
        this.allParts = allParts;
    }

    public Player getPlayer(){
        return player;
    }

    public static HandlerList handlers = new HandlerList();
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
