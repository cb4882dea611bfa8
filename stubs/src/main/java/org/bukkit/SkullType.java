/*
 * Stand-in for Bukkit's SkullType; the order gives each head its data value, PLAYER being 3.
 */
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}
