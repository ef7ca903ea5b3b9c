// Stand-in for Bukkit's BukkitRunnable: a task the server runs as it ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		Bukkit.getServer().runTaskTimer(this, delay, period);
	}

	public void cancel() {
		Bukkit.getServer().cancelTask(this);
	}
}
