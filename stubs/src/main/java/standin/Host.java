// Stand-in for a Minecraft server (the host part), not the real server: see README.md.
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * The server: loads plugins, keeps the players, one ban list and one world, and carries out the
 * console's actions. Everything that happens is printed.
 */
public class Host implements Server {
    final PluginManager pluginManager = new PluginManager();
    final Set<UUID> banList = new LinkedHashSet<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, HostPlayer> players = new LinkedHashMap<>();
    private final World world = new World("world");
    private final CommandSender console = new CommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public void sendMessage(String message) {
            print(message);
        }

        @Override
        public boolean hasPermission(String node) {
            return true;
        }
    };

    public Host() {
        Bukkit.setServer(this);
    }

    void print(String line) {
        System.out.println(line);
    }

    /** Loads a plugin jar or classes folder from its plugin.yml and enables it. */
    public void load(File jarOrFolder) {
        try {
            JavaPlugin plugin = JavaPluginLoader.load(jarOrFolder, this);
            plugins.add(plugin);
            print("Enabling " + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
            plugin.onEnable();
        } catch (Exception e) {
            print("Could not load " + jarOrFolder);
            e.printStackTrace(System.out);
        }
    }

    /** Disables the plugins. */
    public void stop() {
        for (JavaPlugin plugin : plugins) {
            print("Disabling " + plugin.getDescription().getName());
            plugin.onDisable();
            pluginManager.unregister(plugin);
        }
        plugins.clear();
    }

    // ---- Server ----

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values().stream().filter(HostPlayer::isOnline).collect(Collectors.toList());
    }

    @Override
    public HostPlayer getOfflinePlayer(String name) {
        return players.computeIfAbsent(name.toLowerCase(), k -> new HostPlayer(this, name, new Location(world, 0, 64, 0)));
    }

    @Override
    public Set<OfflinePlayer> getBannedPlayers() {
        return players.values().stream().filter(HostPlayer::isBanned).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    @Override
    public void savePlayers() {
        // Players live in memory only.
    }

    @Override
    public CommandSender getConsoleSender() {
        return console;
    }

    @Override
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    // ---- the console's actions ----

    /** The player, or null (and a line saying so) when not online. */
    public HostPlayer online(String name) {
        HostPlayer p = players.get(name.toLowerCase());
        if (p == null || !p.isOnline()) {
            print(name + " is not online");
            return null;
        }
        return p;
    }

    /** Fires PlayerLoginEvent; a refused player does not come online. */
    public void join(String name) {
        HostPlayer p = getOfflinePlayer(name);
        if (p.isOnline()) {
            return;
        }
        PlayerLoginEvent e = p.isBanned()
                ? new PlayerLoginEvent(p, PlayerLoginEvent.Result.KICK_BANNED, "You are banned from this server!")
                : new PlayerLoginEvent(p, PlayerLoginEvent.Result.ALLOWED, "");
        pluginManager.callEvent(e);
        if (e.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            print(name + " refused: " + e.getKickMessage());
            return;
        }
        p.online = true;
        print(p.getName() + " joined");
    }

    public void quit(String name) {
        HostPlayer p = online(name);
        if (p != null) {
            p.closeInventory();
            p.online = false;
            print(p.getName() + " left");
        }
    }

    public void op(String name) {
        getOfflinePlayer(name).op = true;
    }

    public void perm(String name, String node) {
        getOfflinePlayer(name).permissions.add(node);
    }

    /** Puts the player on the server's ban list alone. */
    public void ban(String name) {
        getOfflinePlayer(name).setBanned(true);
    }

    /** Chat: a text starting with / is a command. */
    public void say(String name, String text) {
        HostPlayer p = online(name);
        if (p == null) {
            return;
        }
        if (!text.startsWith("/")) {
            print("<" + p.getName() + "> " + text);
            return;
        }
        PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, text);
        pluginManager.callEvent(e);
        if (!e.isCancelled()) {
            dispatch(p, text.substring(1));
        }
    }

    /** A command run by the console, which has every permission. */
    public void console(String text) {
        dispatch(console, text.startsWith("/") ? text.substring(1) : text);
    }

    private void dispatch(CommandSender sender, String line) {
        String[] parts = line.trim().split(" +");
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(parts[0]);
            if (command != null) {
                command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
                return;
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
    }

    /**
     * A click on a raw slot of the open view (top first, then the player's own). An item of the top
     * inventory whose click stays uncancelled moves into the player's own inventory.
     */
    public void click(String name, int rawSlot) {
        HostPlayer p = online(name);
        if (p == null) {
            return;
        }
        InventoryView view = p.getOpenInventory();
        Inventory top = view.getTopInventory();
        boolean inTop = rawSlot < top.getSize();
        Inventory clicked = inTop ? top : view.getBottomInventory();
        int slot = inTop ? rawSlot : rawSlot - top.getSize();
        if (rawSlot < 0 || slot >= clicked.getSize()) {
            print("no slot " + rawSlot);
            return;
        }
        InventoryType.SlotType type = InventoryType.SlotType.CONTAINER;
        if (inTop && top.getType() == InventoryType.ANVIL) {
            type = slot == 2 ? InventoryType.SlotType.RESULT : InventoryType.SlotType.CRAFTING;
        }
        ItemStack item = clicked.getItem(slot);
        InventoryClickEvent e = new InventoryClickEvent(view, clicked, slot, type, item == null ? new ItemStack(Material.AIR) : item);
        pluginManager.callEvent(e);
        if (!e.isCancelled() && inTop && item != null && clicked.getItem(slot) == item) {
            clicked.setItem(slot, null);
            p.own.addItem(item);
            print(p.getName() + " takes " + describe(item));
        }
    }

    /** Types the text in the open anvil: its result slot gets a copy of the first slot, so named. */
    public void rename(String name, String text) {
        HostPlayer p = online(name);
        if (p == null) {
            return;
        }
        Inventory top = p.getOpenInventory().getTopInventory();
        if (top.getType() != InventoryType.ANVIL || top.getItem(0) == null) {
            print("nothing to rename");
            return;
        }
        ItemStack result = top.getItem(0).clone();
        ItemMeta meta = result.getItemMeta();
        meta.setDisplayName(text);
        result.setItemMeta(meta);
        top.setItem(2, result);
    }

    public void close(String name) {
        HostPlayer p = online(name);
        if (p != null) {
            p.closeInventory();
        }
    }

    /** Prints the open view's filled slots, then the player's own items. */
    public void show(String name) {
        HostPlayer p = online(name);
        if (p == null) {
            return;
        }
        Inventory top = p.getOpenInventory().getTopInventory();
        print("\"" + top.getTitle() + "\" (" + top.getType() + ")");
        printSlots(top);
        print("own items:");
        printSlots(p.own);
    }

    private void printSlots(Inventory inv) {
        for (int i = 0; i < inv.getSize(); i++) {
            if (inv.getItem(i) != null) {
                print("  " + i + ": " + describe(inv.getItem(i)));
            }
        }
    }

    private static String describe(ItemStack item) {
        ItemMeta meta = item.getItemMeta();
        return item.getType() + " \"" + meta.getDisplayName() + "\"" + (meta.getLore() == null ? "" : " " + meta.getLore());
    }

    public void move(String name, double x, double y, double z) {
        HostPlayer p = online(name);
        if (p != null) {
            p.teleport(new Location(world, x, y, z));
        }
    }

    public void where(String name) {
        HostPlayer p = online(name);
        if (p != null) {
            print(p.getName() + " is at " + p.getLocation());
        }
    }
}
