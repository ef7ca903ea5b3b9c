// Stand-in for Bukkit's Server: one world, its players, the plug-in and services managers and the
// repeating tasks that run as the server ticks.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final World world = new World();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>(); // ticks left, period

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	/** The player of that name, who joins at 0,64,0 when named while offline. */
	public Player getPlayer(String name) {
		Player player = players.get(name);
		if (player == null) {
			player = new Player(name, new Location(world, 0, 64, 0));
			players.put(name, player);
		}
		return player;
	}

	public void removePlayer(String name) {
		players.remove(name);
	}

	public void runTaskTimer(Runnable task, long delay, long period) {
		tasks.put(task, new long[] {Math.max(delay, 1), Math.max(period, 1)});
	}

	public void cancelTask(Runnable task) {
		tasks.remove(task);
	}

	/** Runs each task that is due, then respawns the dead. */
	public void tick() {
		for (Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
			long[] timer = tasks.get(task);
			if (--timer[0] > 0) continue;
			timer[0] = timer[1];
			try {
				task.run();
			} catch (RuntimeException e) {
				System.out.println("Task generated an exception: " + e);
			}
		}
		for (Player player : players.values()) {
			player.respawn();
		}
	}
}
