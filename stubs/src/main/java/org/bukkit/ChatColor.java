/*
 * Stand-in for Bukkit's ChatColor: the colours the plug-in uses, each printed as its § code.
 */
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
