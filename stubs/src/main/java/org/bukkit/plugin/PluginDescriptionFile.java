/*
 * Stand-in for Bukkit's PluginDescriptionFile: a plug-in's name, main class and commands, read
 * from its plugin.yml.
 */
package org.bukkit.plugin;

import java.io.Reader;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> values;

	public PluginDescriptionFile(Reader reader) {
		values = new Yaml().load(reader);
	}

	public String getName() {
		return (String) values.get("name");
	}

	public String getMain() {
		return (String) values.get("main");
	}

	@SuppressWarnings("unchecked")
	public Set<String> getCommands() {
		Object commands = values.get("commands");
		return commands instanceof Map ? ((Map<String, Object>) commands).keySet() : Collections.<String>emptySet();
	}
}
