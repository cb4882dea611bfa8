/*
 * Stand-in for Bukkit's Entity: a named thing at a location.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final String name;
	private Location location;

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Bukkit's teleport returns a success flag; this one always moves.
	 */
	public void teleport(Location location) {
		this.location = location;
	}

	public void teleport(Entity target) {
		teleport(target.getLocation());
	}
}
