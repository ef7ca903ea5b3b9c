/*
 * Plugin entry point: on enable it stores itself in the static pl field, which the kill listener
 * uses for config and scheduling, then registers the kill and quit listeners.
 */
package me.dragon0617.main;

import me.dragon0617.listeners.KillStreak;
import me.dragon0617.listeners.Quit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class KillStreakParticles extends JavaPlugin {

	public static Plugin pl;
	
    @Override
	public void onEnable() {
		pl = this;
        registerListeners();
        registerConfig();
	}
	
	private void registerListeners() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new KillStreak(), this);
		pm.registerEvents(new Quit(), this);
	}
	
	private void registerConfig() {
		// Defaults missing from the file are copied in while existing values are kept, and
		// saveConfig writes the result.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
