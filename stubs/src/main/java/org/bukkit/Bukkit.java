/*
 * Stand-in for Bukkit's static entry point: it hands on to the one stand-in Server.
 */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}

	/** The holder is not kept: no caller reads it back. */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}
}
