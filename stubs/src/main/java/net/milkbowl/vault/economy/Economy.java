/*
 * Stand-in for Vault's Economy: one balance per player name, kept in memory.
 */
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(Player player) {
		return balances.getOrDefault(player.getName(), 0.0);
	}

	public void withdrawPlayer(Player player, double amount) {
		balances.put(player.getName(), getBalance(player) - amount);
	}

	public void setBalance(String name, double amount) {
		balances.put(name, amount);
	}
}
