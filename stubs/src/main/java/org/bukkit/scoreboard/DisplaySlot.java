/*
 * Stand-in for Bukkit's DisplaySlot: the sidebar, the one slot the plug-in uses.
 */
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
