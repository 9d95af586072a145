/*
 * Keeps bans in the YAML file plugins/BanGUI/bannedPlayers.ban, one section per player UUID
 * holding name, reason and time. Each method loads the file again from disk, so no state is kept
 * between calls, and the write methods save their change straight away. A time of -1 marks a
 * permanent ban. Any other time is an absolute expiry in epoch milliseconds, which isBanned and
 * isTempBanned tell apart and getRemainingTime hands back unchanged.
 */
package com.gmail.myzide.bangui.api.banmanager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class BanManager {
	
	/**
	 * Returns the stored reason, or null if the entry has no reason or any exception is thrown
	 * while reading it.
	 */
	public static String getReason(OfflinePlayer p){
		try{
			File file = new File("plugins/BanGUI","bannedPlayers.ban");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			return cfg.getString(p.getUniqueId() + ".reason");
		}catch(Exception e ){
			return null;
		}
	}
	
	/**
	 * The only lasting effect is the save, which writes the parsed contents back to the file; the
	 * loaded configuration is local and is dropped when the method returns.
	 */
	public static void reloadConfig(){
		File file = new File("plugins/BanGUI","bannedPlayers.ban");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		try {
			cfg.save(file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		try {
			cfg.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	
	
    /**
     * Sets all three fields, so an existing entry for the same UUID is overwritten; a temp-banned
     * player banned here becomes permanent.
     */
    public static void banPlayer(OfflinePlayer p, String reason){
		File file = new File("plugins/BanGUI","bannedPlayers.ban");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getUniqueId().toString()+".name", p.getName().toString());
		cfg.set(p.getUniqueId().toString()+".reason", reason);
		cfg.set(p.getUniqueId().toString()+".time", -1);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			cfg.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

    /**
     * The duration is turned into an absolute expiry: with a time of 60,000 ms and a current time
     * of 1,000,000, the stored time is 1,060,000.
     */
    public static void banPlayer(OfflinePlayer p, String reason, long time){
		File file = new File("plugins/BanGUI","bannedPlayers.ban");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getUniqueId().toString()+".name", p.getName().toString());
		cfg.set(p.getUniqueId().toString()+".reason", reason);
		cfg.set(p.getUniqueId().toString()+".time", time + System.currentTimeMillis());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			cfg.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	public static void pardonPlayer(OfflinePlayer p){
		File file = new File("plugins/BanGUI","bannedPlayers.ban");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Setting the UUID key to null removes the whole section, so name, reason and time go
		// together.
		cfg.set(p.getUniqueId().toString(), null);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	public static boolean isBanned(String UUID){
		File file = new File("plugins/BanGUI","bannedPlayers.ban");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.get(UUID) != null){
			// The time is read as a string and parsed.
			if(Long.parseLong(cfg.getString(UUID + ".time")) == -1){
			   return true;
			}
		}
		return false;
	}
	
	public static boolean isTempBanned(String UUID){
		File file = new File("plugins/BanGUI","bannedPlayers.ban");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.get(UUID) != null){
			// Any time other than -1 counts, even one already in the past; lifting expired bans is
			// left to the login listener.
			if(Long.parseLong(cfg.getString(UUID + ".time")) != -1){
			   return true;
			}
		}
		return false;
	}
	public static long getRemainingTime(String UUID){
		File file = new File("plugins/BanGUI","bannedPlayers.ban");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.get(UUID) != null){
		    // This is the stored expiry, not a duration: callers subtract
		    // System.currentTimeMillis(), and a permanent ban returns -1.
		    return Long.parseLong(cfg.getString(UUID + ".time"));
		}
		return (Long) null;
	}
}
