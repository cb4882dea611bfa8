/*
 * Stand-in for Bukkit's PluginManager: loads plug-ins by their plugin.yml, enables and disables
 * them, and passes events to the handlers of the enabled ones.
 */
package org.bukkit.plugin;

import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	private static final class Handler {
		final JavaPlugin plugin;
		final Listener listener;
		final Method method;

		Handler(JavaPlugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}

	/** Creates the main class and registers the plug-in under its name, not yet enabled. */
	public void loadPlugin(Reader pluginYml) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(pluginYml);
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugins.put(description.getName(), plugin);
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public List<JavaPlugin> getPlugins() {
		return new ArrayList<>(plugins.values());
	}

	public void enablePlugin(JavaPlugin plugin) {
		if (!plugin.isEnabled()) {
			plugin.setEnabled(true);
			plugin.onEnable();
		}
	}

	/** Drops the plug-in's listeners, tasks and services too. */
	public void disablePlugin(JavaPlugin plugin) {
		if (plugin.isEnabled()) {
			plugin.setEnabled(false);
			plugin.onDisable();
			handlers.removeIf(handler -> handler.plugin == plugin);
			Bukkit.getScheduler().cancelTasks(plugin);
			Bukkit.getServer().getServicesManager().unregisterAll(plugin);
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods are found; Bukkit also registers the listener class's non-public
		// handlers.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	public void callEvent(Event event) {
		// Runs handlers in registration order, where Bukkit orders them by priority.
		for (Handler handler : new ArrayList<>(handlers)) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					// A handler's exception ends the event and reaches the caller; Bukkit logs it
					// and goes on to the next handler.
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
