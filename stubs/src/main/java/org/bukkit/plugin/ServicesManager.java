/*
 * Stand-in for Bukkit's ServicesManager: one provider for each service type.
 */
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class ServicesManager {
	private final Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<>();

	public <T> void register(Class<T> service, T provider, JavaPlugin plugin) {
		// Replaces any earlier provider; Bukkit keeps all, ranked by priority.
		providers.put(service, new RegisteredServiceProvider<T>(provider, plugin));
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) providers.get(service);
	}

	public void unregisterAll(JavaPlugin plugin) {
		providers.values().removeIf(provider -> provider.getPlugin() == plugin);
	}
}
