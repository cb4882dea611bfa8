/*
 * Stand-in for Bukkit's SkullMeta: a head's meta, with the name of the player whose head it is.
 */
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}
}
