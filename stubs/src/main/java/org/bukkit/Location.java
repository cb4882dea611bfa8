/*
 * Stand-in for Bukkit's Location: a point in a world.
 */
package org.bukkit;

public class Location {
	private final World world;
	private final double x;
	private final double y;
	private final double z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	/** As on a real server, two points in different worlds have no distance. */
	public double distance(Location other) {
		if (world != other.world) {
			throw new IllegalArgumentException("no distance from " + world.getName() + " to " + other.world.getName());
		}
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}
}
