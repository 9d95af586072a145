/*
 * Registers the plugin's listeners with Bukkit and prints version and status lines to the server
 * console. Both registration methods call registerEvents, so the home command class is wired as an
 * event listener rather than as a command executor. Each message method prints the same version
 * line first, followed by a loaded, disabled or failed status line.
 */
package com.gmail.myzide.homegui_2.api.boot;

import com.gmail.myzide.homegui_2.api.anvil.AnvilInventoryClickEvent;
import com.gmail.myzide.homegui_2.api.commands.ChatEventGetter;
import com.gmail.myzide.homegui_2.api.menu.events.HomeClickedListener;
import com.gmail.myzide.homegui_2.api.menu.events.NewHomeAnvilNameListener;
import com.gmail.myzide.homegui_2.commands.User_Command_home;
import com.gmail.myzide.homegui_2.main.Main;

import org.bukkit.Bukkit;

public class BootManager {
	
	Main plugin;
	
	public BootManager(Main main) {
		this.plugin = main;
	}

	public void registerCommands() {
		// Registered through registerEvents, so the class has to implement Listener and handle its
		// command through events.
		Bukkit.getPluginManager().registerEvents(new User_Command_home(), plugin);
	}
	
	public void registerListeners() {
		Bukkit.getPluginManager().registerEvents(new AnvilInventoryClickEvent(), plugin);
		Bukkit.getPluginManager().registerEvents(new ChatEventGetter(), plugin);
		Bukkit.getPluginManager().registerEvents(new HomeClickedListener(), plugin);
		Bukkit.getPluginManager().registerEvents(new NewHomeAnvilNameListener(), plugin);
	}
	
	public void startMessage() {
		// The version comes from the plugin description file.
		Bukkit.getConsoleSender().sendMessage("§8[§aHome§8] §b" +"v"+ plugin.getDescription().getVersion() + " §5by §aplugindev");
		Bukkit.getConsoleSender().sendMessage("§8[§aHome§8] §3successfully loaded");
	}
	
	public void endMessage() {
		Bukkit.getConsoleSender().sendMessage("§8[§aHome§8] §b" +"v"+ plugin.getDescription().getVersion() + " §5by §aplugindev");
		Bukkit.getConsoleSender().sendMessage("§8[§aHome§8] §3disabled");
	}
	
	public void failedStartMessage() {
		Bukkit.getConsoleSender().sendMessage("§8[§aHome§8] §b" +"v"+ plugin.getDescription().getVersion() + " §5by §aplugindev");
		Bukkit.getConsoleSender().sendMessage("§8[§aHome§8] §cfailed to load!");
	}
}
