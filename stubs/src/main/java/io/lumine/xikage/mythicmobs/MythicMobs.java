/*
 * Stand-in for the MythicMobs plug-in: present or not; the console fires its death event.
 */
package io.lumine.xikage.mythicmobs;

import org.bukkit.plugin.java.JavaPlugin;

public class MythicMobs extends JavaPlugin {
}
