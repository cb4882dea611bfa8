/*
 * Stand-in for Bukkit's Scoreboard: a board with at most one objective, the one the plug-in
 * registers.
 */
package org.bukkit.scoreboard;

public class Scoreboard {
	private Objective objective;

	public Objective registerNewObjective(String name, String criteria) {
		objective = new Objective();
		return objective;
	}

	public Objective getObjective(DisplaySlot slot) {
		return objective != null && objective.getDisplaySlot() == slot ? objective : null;
	}
}
