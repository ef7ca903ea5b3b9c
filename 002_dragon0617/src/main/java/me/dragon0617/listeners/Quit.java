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
		
		// Removing the entry stops the player's task, so their next kill starts a new one.
		if(KillStreakParticlesManager.containsPlayer(p.getUniqueId())) {
			KillStreakParticlesManager.remove(p.getUniqueId());
		}
	}
	
}
