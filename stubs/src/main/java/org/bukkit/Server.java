/*
 * Stand-in for the Minecraft server: it holds the online players, the plug-ins, their services,
 * the scheduler and the command line, and plays no game. The Console drives it.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	/** The server's own console, which may run every command. */
	public final CommandSender console = new CommandSender() {
		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	/** Names are matched ignoring case, as on a real server. */
	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public Player getPlayer(String name) {
		return getPlayerExact(name);
	}

	public void addPlayer(Player player) {
		players.put(player.getName().toLowerCase(), player);
	}

	public void removePlayer(Player player) {
		players.remove(player.getName().toLowerCase());
	}

	/** Runs a command line, given without its slash, through the enabled plug-in that owns its label. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			Command command = plugin.getCommand(words[0]);
			if (plugin.isEnabled() && command != null && command.getExecutor() != null) {
				return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		sender.sendMessage("Unknown command.");
		return false;
	}
}
