/*
 * Represents one saved home and reads or writes it in homes.saves under the path
 * "<uuid>.homes.<name>". Each instance loads the file when it is created and saves its own copy,
 * so a Home loaded before another instance saves can overwrite that change on its next save. The
 * player must be set before addHomeToConfig or deleteHome, because both build the path from the
 * player's UUID.
 */
package com.gmail.myzide.homegui_2.api.config.home;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Home {
	private File file;
	private FileConfiguration cfg;
	
	private double x,y,z;
	private String world;
	private float yaw,pitch;

	private Material item = Material.HARD_CLAY;
	
	private Player player;
	private String nameOfHome;
	
	private Location loc;
	
	public Home() {
		this.file = new File("plugins/HomeGUI/homes.saves");
		this.cfg = YamlConfiguration.loadConfiguration(file);
	}
	
	public Material getItem() {
		return item;
	}

	public void setItem(Material item) {
		this.item = item;
	}
	
	public boolean loadFromConfig(Player p, String nameOfHome){
		try {
			this.nameOfHome=nameOfHome;
			String path = toPath(p.getUniqueId().toString(), "homes", nameOfHome) 
					+ ".";
			world = cfg.getString(path + "world");
			yaw = (float)cfg.getDouble(path+"yaw");
			pitch = (float)cfg.getDouble(path+"pitch");
			x = cfg.getDouble(path+"x");
			y = cfg.getDouble(path+"y");
			z = cfg.getDouble(path+"z");
			// Material.getMaterial returns null for an unknown or missing name, which leaves item
			// null.
			item = Material.getMaterial((String)cfg.get(path + "block"));
			if(world==null)System.out.println("NULLERROR WORLD");
			if(x == 0.0)System.out.println("NULLERROR 00");
			// An unloaded or unknown world name gives a Location with a null world.
			loc = new Location(Bukkit.getWorld(cfg.getString(path+"world")), x, y, z);
			loc.setYaw(yaw);
			loc.setPitch(pitch);
			return true;
		}catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void setPlayer(Player player) {
		this.player=player;
	} 
	
	public void setNameOfHome(String name) {
		this.nameOfHome=name;
	}
	
	public String getNameOfHome() {
		return nameOfHome;
	}

	public Home getHome() {
		return this;
	}

	public Location getLocation() {
		return loc;
	}

	public void setLocation(Location loc) {
		this.loc=loc;
		// Copies the parts out of loc so addHomeToConfig can store them; loc must have a world.
		world = loc.getWorld().getName();
		yaw = loc.getYaw();
		pitch = loc.getPitch();
		x = loc.getX();
		y = loc.getY();
		z = loc.getZ();
	}

	public void deleteHome(String nameOfHome,boolean sicher) {
		if(sicher) {
			String path = toPath(player.getUniqueId().toString(), "homes", nameOfHome);
			// Setting the section to null removes the whole home entry before the file is saved.
			cfg.set(path, null);
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else {
			return;
		}
	}

	public void addHomeToConfig() {
		String path = toPath(player.getUniqueId().toString(), "homes", nameOfHome)
				+ ".";
		cfg.set(path + "world", world);
		cfg.set(path + "yaw",yaw);
		cfg.set(path + "pitch",pitch);
		cfg.set(path + "x",x);
		cfg.set(path + "y",y);
		cfg.set(path + "z",z);
		cfg.set(path + "block",item.name());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Joins the parts with dots, so ("uuid", "homes", "base") gives "uuid.homes.base".
	 */
	private String toPath(String... args) {
		StringBuilder sb = new StringBuilder(200);
		for (String s1 : args) {
			sb.append(s1).append(".");
		}
		String s = sb.toString();
		s = s.substring(0, s.length() - 1);
		return s;
	}

	
}
