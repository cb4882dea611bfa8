/*
 * Stand-in for Bukkit's Player: joins at 0 64 0 in the world "world" with health 20 of 20, level 0
 * and an empty inventory of 36 slots; the messages it gets are printed as they arrive.
 */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends LivingEntity implements CommandSender {
	private int level;
	private int exp;
	private double health = 20;
	private boolean sneaking;
	private boolean op;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;
	private Scoreboard scoreboard;

	public Player(String name) {
		super(name, new Location(Bukkit.getServer().getWorld("world"), 0, 64, 0));
	}

	public String getDisplayName() {
		return getName();
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	/** Operators hold every permission. */
	@Override
	public boolean hasPermission(String permission) {
		// Non-operators hold none, where Bukkit grants them every permission that defaults to
		// true.
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public boolean isOnline() {
		return Bukkit.getPlayerExact(getName()) == this;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getTotalExperience() {
		return exp;
	}

	public void giveExp(int amount) {
		// Only the total grows; Bukkit's giveExp raises the level too.
		exp += amount;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return 20;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public Scoreboard getScoreboard() {
		// Null until set, where Bukkit gives each player the main scoreboard.
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
