/*
 * Stand-in for the Vault plug-in: when enabled it registers its Economy with the services manager.
 */
package net.milkbowl.vault;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {
	private final Economy economy = new Economy();

	@Override
	public void onEnable() {
		getServer().getServicesManager().register(Economy.class, economy, this);
	}
}
