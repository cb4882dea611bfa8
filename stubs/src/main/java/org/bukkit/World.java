/*
 * Stand-in for Bukkit's World: a world known by its name, made by the Server when first named.
 */
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
