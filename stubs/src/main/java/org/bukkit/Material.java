/*
 * Stand-in for Bukkit's Material: the item types the plug-in uses.
 */
package org.bukkit;

public enum Material {
	AIR, COAL_BLOCK, SKULL_ITEM
}
