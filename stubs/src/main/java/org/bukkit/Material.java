// Stand-in for Bukkit's item and block types: the ones the plug-ins use.
package org.bukkit;

public enum Material {
	NETHER_STAR, SKULL_ITEM, LAVA
}
