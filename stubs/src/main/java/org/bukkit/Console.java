/*
 * The stand-in server's console: it starts a server with the Vault and MythicMobs stand-ins and the
 * plug-in of plugin.yml on the class path, then plays the players' part, one action a line from
 * standard input, and prints what happens. The actions are listed in the README.
 */
package org.bukkit;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.api.bukkit.events.MythicMobDeathEvent;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

public final class Console {

	private Console() {
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				handle(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		PluginManager pm = Bukkit.getPluginManager();
		for (JavaPlugin plugin : pm.getPlugins()) {
			pm.disablePlugin(plugin);
		}
	}

	/** Starts the server in the working folder, loads the plug-ins and enables them. */
	public static void start() throws Exception {
		Bukkit.setServer(new Server());
		PluginManager pm = Bukkit.getPluginManager();
		pm.loadPlugin(new StringReader("name: Vault\nmain: " + Vault.class.getName()));
		pm.loadPlugin(new StringReader("name: MythicMobs\nmain: " + MythicMobs.class.getName()));
		try (Reader pluginYml = new InputStreamReader(Console.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8)) {
			pm.loadPlugin(pluginYml);
		}
		for (JavaPlugin plugin : pm.getPlugins()) {
			pm.enablePlugin(plugin);
		}
	}

	/** Carries out one action. */
	public static void handle(String line) {
		Server server = Bukkit.getServer();
		String[] words = line.trim().split(" +");
		if (words[0].isEmpty() || words[0].startsWith("#")) {
			return;
		}
		if (words[0].endsWith(":")) {
			String text = line.substring(line.indexOf(':') + 1).trim();
			if (words[0].equals("console:")) {
				server.dispatchCommand(server.console, text.substring(1));
				return;
			}
			Player player = player(words[0].substring(0, words[0].length() - 1));
			if (text.startsWith("/")) {
				player.performCommand(text.substring(1));
			} else if (fire(new AsyncPlayerChatEvent(player, text))) {
				for (Player each : server.getOnlinePlayers()) {
					each.sendMessage("<" + player.getName() + "> " + text);
				}
			}
			return;
		}
		switch (words[0]) {
		case "login":
			server.addPlayer(new Player(words[1]));
			return;
		case "quit":
			server.removePlayer(player(words[1]));
			return;
		case "op":
			player(words[1]).setOp(true);
			return;
		case "money":
			economy().getProvider().setBalance(words[1], Double.parseDouble(words[2]));
			return;
		case "tick":
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				server.getScheduler().tick();
			}
			return;
		default:
			break;
		}
		Player player = player(words[0]);
		switch (words[1]) {
		case "move":
			World world = words.length > 5 ? server.getWorld(words[5]) : player.getWorld();
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			break;
		case "give":
			Inventory own = player.getInventory();
			int free = 0;
			while (own.getItem(free) != null) {
				free++;
			}
			own.setItem(free, new ItemStack(Material.valueOf(words[2].toUpperCase())));
			break;
		case "level":
			player.setLevel(Integer.parseInt(words[2]));
			fire(new PlayerLevelChangeEvent(player, player.getLevel()));
			break;
		case "hit":
			Player other = player(words[2]);
			if (fire(new EntityDamageByEntityEvent(player, other))) {
				// Health drops by the raw amount, floored at 0, with none of the armour or other
				// damage modifiers a real server applies.
				other.setHealth(Math.max(0, other.getHealth() - Double.parseDouble(words[3])));
			}
			break;
		case "kill":
			LivingEntity mob = new LivingEntity("Zombie", player.getLocation());
			mob.setKiller(player);
			fire(new EntityDeathEvent(mob, Integer.parseInt(words[2])));
			// Both death events fire for every kill, while a real server raises the MythicMobs
			// event only for that plug-in's own mobs.
			fire(new MythicMobDeathEvent(mob, Integer.parseInt(words[2])));
			break;
		case "rightclick":
			player.setSneaking(words.length > 3 && words[3].equals("sneak"));
			fire(new PlayerInteractEntityEvent(player, player(words[2]), EquipmentSlot.HAND));
			break;
		case "click":
			click(player, words[2], ClickType.valueOf(words[3].toUpperCase()));
			break;
		case "show":
			show(player);
			break;
		default:
			throw new IllegalArgumentException("unknown action: " + line);
		}
	}

	private static Player player(String name) {
		Player player = Bukkit.getPlayerExact(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private static RegisteredServiceProvider<Economy> economy() {
		return Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
	}

	/** Passes the event on; false, with "cancelled" printed, when a handler cancelled it. */
	private static boolean fire(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			System.out.println("cancelled");
		}
		return !event.isCancelled();
	}

	private static void click(Player player, String slot, ClickType click) {
		Inventory window = player.getOpenInventory();
		if (window == null) {
			throw new IllegalArgumentException(player.getName() + " has no window open");
		}
		ItemStack item = null;
		// -999 is the raw slot Bukkit uses for a click outside the window.
		int rawSlot = -999;
		if (!slot.equals("outside")) {
			rawSlot = Integer.parseInt(slot);
			item = rawSlot < window.getSize() ? window.getItem(rawSlot) : player.getInventory().getItem(rawSlot - window.getSize());
			item = item == null ? new ItemStack(Material.AIR) : item;
		}
		// Only NOTHING or PICKUP_ALL is chosen, whatever the click type, while Bukkit gives other
		// actions, such as MOVE_TO_OTHER_INVENTORY for a shift-click.
		InventoryAction action = item == null || item.getType() == Material.AIR ? InventoryAction.NOTHING : InventoryAction.PICKUP_ALL;
		fire(new InventoryClickEvent(player, window, item, rawSlot, action, click));
	}

	private static void show(Player player) {
		Location at = player.getLocation();
		System.out.println(player.getName() + " at " + at.getX() + " " + at.getY() + " " + at.getZ() + ", level " + player.getLevel()
				+ ", exp " + player.getTotalExperience() + ", health " + player.getHealth() + "/" + player.getMaxHealth()
				+ (economy() == null ? "" : ", balance " + economy().getProvider().getBalance(player)));
		Inventory window = player.getOpenInventory();
		if (window != null) {
			System.out.println("window " + window.getName());
			for (int i = 0; i < window.getSize(); i++) {
				ItemStack item = window.getItem(i);
				if (item != null) {
					ItemMeta meta = item.getItemMeta();
					System.out.println(" slot " + i + ": " + item.getType() + " " + meta.getDisplayName() + " " + meta.getLore()
							+ (meta instanceof SkullMeta ? " head of " + ((SkullMeta) meta).getOwner() : ""));
				}
			}
		}
		Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			System.out.println("sidebar " + sidebar.getDisplayName());
			List<Score> scores = sidebar.getScores();
			scores.sort((a, b) -> b.getScore() - a.getScore());
			for (Score score : scores) {
				System.out.println(" " + score.getScore() + " " + score.getEntry());
			}
		}
	}
}
