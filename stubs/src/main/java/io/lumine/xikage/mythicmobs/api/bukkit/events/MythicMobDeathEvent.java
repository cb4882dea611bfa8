/*
 * Stand-in for MythicMobs' MythicMobDeathEvent: a mob dies, killed by a player, and gives
 * experience.
 */
package io.lumine.xikage.mythicmobs.api.bukkit.events;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class MythicMobDeathEvent extends Event {
	private final LivingEntity entity;
	private final int exp;

	public MythicMobDeathEvent(LivingEntity entity, int exp) {
		this.entity = entity;
		this.exp = exp;
	}

	public Entity getEntity() {
		return entity;
	}

	public int getExp() {
		return exp;
	}
}
