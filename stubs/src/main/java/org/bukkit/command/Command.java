/*
 * Stand-in for Bukkit's Command and PluginCommand: a plug-in's command from its plugin.yml, run
 * by the executor the plug-in sets.
 */
package org.bukkit.command;

public class Command {
	private CommandExecutor executor;

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
