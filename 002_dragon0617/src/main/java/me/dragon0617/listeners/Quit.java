package me.dragon0617.listeners;

import me.dragon0617.managers.KillStreakParticlesManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {

	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		p.getKiller();
		
		// Resets to 0 rather than removing, so the next kill counts from 1 and starts no new task.
		if(KillStreakParticlesManager.containsPlayer(p.getUniqueId())) {
			KillStreakParticlesManager.set(p.getUniqueId(),0);
		}
	}
	
}
