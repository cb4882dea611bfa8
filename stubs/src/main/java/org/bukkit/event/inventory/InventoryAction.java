/*
 * Stand-in for Bukkit's InventoryAction: a click on nothing, or one that takes up an item.
 */
package org.bukkit.event.inventory;

public enum InventoryAction {
	NOTHING, PICKUP_ALL
}
