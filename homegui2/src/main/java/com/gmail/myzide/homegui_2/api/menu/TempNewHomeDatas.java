/*
 * Holds each player's in-progress menu choices in static maps, so they survive while the listeners
 * close and reopen inventories between steps. Entries stay until reset is called for that player
 * or DO_RESET_ALL clears every map.
 */
package com.gmail.myzide.homegui_2.api.menu;

import com.gmail.myzide.homegui_2.api.config.home.Home;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class TempNewHomeDatas {

    public TempNewHomeDatas(){}

    public static HashMap<Player, Material> block = new HashMap<>();

    public static HashMap<Player, String> homeName = new HashMap<>();

    public static HashMap<Player, String> deleteName = new HashMap<>();

    public static HashMap<Player, Home> editHome = new HashMap<>();

    public static HashMap<Player, String> oldName = new HashMap<>();


    /**
     * Removes the player from all five maps; a player missing from a map is simply skipped.
     */
    public static void reset(Player p){
        block.remove(p);
        homeName.remove(p);
        deleteName.remove(p);
        editHome.remove(p);
        oldName.remove(p);
    }
    public static void DO_RESET_ALL(){
        block.clear();
        homeName.clear();
        deleteName.clear();
        editHome.clear();
        oldName.clear();
    }
}
