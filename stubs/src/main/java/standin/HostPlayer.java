// Stand-in for a Minecraft server (the host part), not the real server: see README.md.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A player the server knows, online or not; the UUID is the offline-mode one, from the name. */
public class HostPlayer implements Player {
    private final Host host;
    private final String name;
    private final UUID uuid;
    boolean online;
    boolean op;
    final Set<String> permissions = new HashSet<>();
    private Location location;
    private int level;
    /** The player's own 36 slots. */
    public final Inventory own = new Inventory(InventoryType.PLAYER, 36, "Player");
    private final InventoryView ownView = new InventoryView(new Inventory(InventoryType.CRAFTING, 5, "Crafting"), own, this);
    private InventoryView view = ownView;

    HostPlayer(Host host, String name, Location location) {
        this.host = host;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public boolean isBanned() {
        return host.banList.contains(uuid);
    }

    @Override
    public void setBanned(boolean banned) {
        if (banned) {
            host.banList.add(uuid);
        } else {
            host.banList.remove(uuid);
        }
    }

    @Override
    public void sendMessage(String message) {
        if (online) {
            host.print(name + " gets: " + message);
        }
    }

    @Override
    public boolean hasPermission(String node) {
        return op || permissions.contains(node);
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        InventoryView opened = new InventoryView(inventory, own, this);
        openInventory(opened);
        return opened;
    }

    @Override
    public void openInventory(InventoryView opened) {
        closeInventory();
        view = opened;
        host.print(name + " opens \"" + opened.getTopInventory().getTitle() + "\" (" + opened.getType() + ")");
    }

    /** Items left in an anvil's input slots go back to the player's own inventory. */
    @Override
    public void closeInventory() {
        InventoryView closing = view;
        if (closing == ownView) {
            return;
        }
        host.pluginManager.callEvent(new InventoryCloseEvent(closing));
        Inventory top = closing.getTopInventory();
        if (top.getType() == InventoryType.ANVIL) {
            for (int slot = 0; slot < 2; slot++) {
                ItemStack item = top.getItem(slot);
                if (item != null) {
                    own.addItem(item);
                }
            }
            top.clear();
        }
        if (view == closing) {
            view = ownView;
        }
    }

    @Override
    public InventoryView getOpenInventory() {
        return view;
    }

    @Override
    public void kickPlayer(String message) {
        closeInventory();
        online = false;
        host.print(name + " kicked: " + message);
    }

    @Override
    public void updateInventory() {
        // Nothing to send: the stand-in has no client.
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public boolean teleport(Location to) {
        location = to.clone();
        host.print(name + " teleported to " + to);
        return true;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }
}
