// Stand-in for Bukkit's effects and particles: the ones the plug-ins and their config name.
package org.bukkit;

public enum Effect {
	SNOWBALL_BREAK, FIREWORKS_SPARK, CRIT, MAGIC_CRIT, SPELL, WITCH_MAGIC, NOTE, PORTAL, FLAME, LAVA_POP, CLOUD,
	HEART, HAPPY_VILLAGER
}
