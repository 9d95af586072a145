/*
 * Holds each player's in-progress ban target and reason, keyed by Player and shared within this
 * package.
 */
package com.gmail.myzide.bangui.api.banWindow;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class TempDatas {
    protected static HashMap<Player, String> choosenPlayer = new HashMap<>();
    protected static HashMap<Player, String> Reason = new HashMap<>();

}
