/*
 * Stand-in for Bukkit's InventoryClickEvent: a player clicks in an open window; the current item
 * is null for a click outside it. The raw slot numbers the window's slots first, then the player's
 * own, and is -999 outside.
 */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player whoClicked;
	private final Inventory inventory;
	private final ItemStack currentItem;
	private final int rawSlot;
	private final InventoryAction action;
	private final ClickType click;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, ItemStack currentItem, int rawSlot, InventoryAction action, ClickType click) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.currentItem = currentItem;
		this.rawSlot = rawSlot;
		this.action = action;
		this.click = click;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public InventoryAction getAction() {
		return action;
	}

	public ClickType getClick() {
		return click;
	}
}
