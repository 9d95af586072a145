// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit;

public class Location {
    private World world;
    private double x, y, z;
    private float yaw, pitch;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public Location clone() {
        Location l = new Location(world, x, y, z);
        l.yaw = yaw;
        l.pitch = pitch;
        return l;
    }

    @Override
    public String toString() {
        // This stub gives only the world name and the coordinates, unlike Bukkit, whose text names
        // each field and also includes pitch and yaw.
        return (world == null ? "null" : world.getName()) + " " + x + " " + y + " " + z;
    }
}
