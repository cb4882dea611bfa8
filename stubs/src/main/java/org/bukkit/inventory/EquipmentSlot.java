/*
 * Stand-in for Bukkit's EquipmentSlot: the main hand, the one the console clicks with.
 */
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND
}
