/*
 * Stand-in for Bukkit's Objective: a titled list of lines, one Score per entry text.
 */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one Score per entry text, created on first lookup and listed in insertion order.
 */
public class Objective {
	private final Map<String, Score> scores = new LinkedHashMap<>();
	private DisplaySlot displaySlot;
	private String displayName;

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, Score::new);
	}

	public List<Score> getScores() {
		return new ArrayList<>(scores.values());
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
