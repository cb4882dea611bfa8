/*
 * Stand-in for Bukkit's scheduler: tasks wait for the ticks that the console moves on, and a
 * disabled plug-in schedules none.
 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	private static final class Task {
		final JavaPlugin plugin;
		final Runnable runnable;
		final long period;
		long due;

		Task(JavaPlugin plugin, Runnable runnable, long due, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.due = due;
			this.period = period;
		}
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		runTaskTimer(plugin, task, delay, 0);
	}

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		runTaskTimer(plugin, task, delay, 0);
	}

	/** A task runs on the next tick at the soonest; a period of 0 runs it once. */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		if (plugin.isEnabled()) {
			tasks.add(new Task(plugin, task, tick + Math.max(1, delay), period));
		}
	}

	public void cancelTasks(JavaPlugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}

	/** One tick passes: the tasks that fall due run. */
	public void tick() {
		tick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.due <= tick && tasks.contains(task)) {
				if (task.period > 0) {
					task.due += task.period;
				} else {
					tasks.remove(task);
				}
				task.runnable.run();
			}
		}
	}
}
