// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private final InventoryView view;
    private final Inventory clicked;
    private final int slot;
    private final InventoryType.SlotType slotType;
    private final ItemStack current;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, Inventory clicked, int slot, InventoryType.SlotType slotType, ItemStack current) {
        this.view = view;
        this.clicked = clicked;
        this.slot = slot;
        this.slotType = slotType;
        this.current = current;
    }

    /** The top inventory of the view clicked in. */
    public Inventory getInventory() {
        return view.getTopInventory();
    }

    public Inventory getClickedInventory() {
        return clicked;
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    /** The item in the clicked slot, AIR when it is empty. */
    public ItemStack getCurrentItem() {
        return current;
    }

    /** The slot in the clicked inventory. */
    public int getSlot() {
        return slot;
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
