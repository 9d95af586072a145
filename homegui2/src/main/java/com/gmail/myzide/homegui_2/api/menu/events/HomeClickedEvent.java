/*
 * Custom Bukkit event fired for a click inside a HomeGUI chest. It carries the player, the top
 * inventory, the clicked stack (which may be null) and the slot index in the clicked inventory.
 */
package com.gmail.myzide.homegui_2.api.menu.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HomeClickedEvent extends Event {

    private Player player;
    private Inventory inv;
    private ItemStack clickedItem;
    private int itemSlot;

    public HomeClickedEvent(Player p, Inventory inv, ItemStack item, int slot){
        this.itemSlot = slot;
        this.player = p;
        this.inv = inv;
        this.clickedItem = item;
    }

    public Player getPlayer(){
        return player;
    }

    public Inventory getInventory(){
        return inv;
    }

    public ItemStack getClickedItem() {
        return clickedItem;
    }

    public int getItemSlot() {
        return itemSlot;
    }

    /**
     * Bukkit finds listeners through the static getHandlerList, and getHandlers returns that same
     * list, so callEvent reaches them.
     */
    public static HandlerList handlers = new HandlerList();
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
