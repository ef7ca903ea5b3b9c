/*
 * Counts each player's kills and, every server tick, plays configured particle effects around a
 * killer whose count matches a configured threshold. A death credited to a killing player raises
 * that killer's entry in the shared streak map, and the first entry also starts a repeating task
 * bound to that killer. The task reads the map each tick, compares the count with twelve numbered
 * config thresholds, and sets the count to 0 once it sees the killer dead. Removing the entry, as
 * the quit listener does, ends the task.
 */
package me.dragon0617.listeners;

import me.dragon0617.main.KillStreakParticles;
import me.dragon0617.managers.KillStreakParticlesManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class KillStreak implements Listener {

	/**
	 * Runs on every player death, but only deaths with a player killer count toward a streak.
	 */
	@EventHandler
	public void onKillStreak(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player killer = p.getKiller();
		// getKiller is null when no player caused the death, so nothing changes.
		if(killer == null)return;
		// A first kill stores 1 and each later kill adds 1.
		if(KillStreakParticlesManager.containsPlayer(killer.getUniqueId())) {
			// The entry survives the killer's own death, since the task only sets it to 0, so
			// kills after a reset land here, go from 0 to 1, and reuse the running task instead of
			// starting another.
			KillStreakParticlesManager.set(killer.getUniqueId(), KillStreakParticlesManager.streaks.get(killer.getUniqueId()) + 1);
			
		}else {
			KillStreakParticlesManager.set(killer.getUniqueId(), 1);

			// Started only when the player has no entry. It repeats every server tick until Quit
			// removes the entry.
			new BukkitRunnable() {

				@Override
				public void run() {
					// This check must come before the comparisons below, because get on a removed
					// key returns null and unboxing it would throw.
					if(!KillStreakParticlesManager.containsPlayer(killer.getUniqueId())) {
						cancel();
						return;
					}
					// Thresholds 1 to 11 need an exact match. A missing key reads as 0, which
					// matches a reset streak.
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle1")) {
						// Example: with KillStreakParticle1 at 3, a streak of 3 plays
						// KillStreakParticleEffect1 on every tick until the next kill makes it 4,
						// when it stops.
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect1"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle2")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect2"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle3")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect3"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle4")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect4"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle5")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect5"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle6")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect6"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle7")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect7"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle8")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect8"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle9")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect9"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle10")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect10"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) == KillStreakParticles.pl.getConfig().getInt("KillStreakParticle11")) {
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect11"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					// Only the last threshold uses >=, so with KillStreakParticle12 at 10 every
					// streak of 10 or more plays effect 12; thresholds set to the same value all
					// fire together.
					if(KillStreakParticlesManager.streaks.get(killer.getUniqueId()) >= KillStreakParticles.pl.getConfig().getInt("KillStreakParticle12")) {
						// Each call plays three particles with offsets of 0.7 on each axis and
						// speed 0, at the killer's current location on every tick.
						KillStreakParticlesManager.configurableParticle(killer.getLocation(), KillStreakParticles.pl.getConfig().getString("KillStreakParticleEffect12"), 0.7f, 0.7f, 0.7f, 0, 3);
					}
					// Checked after the effects, so the tick that sees the killer dead still draws
					// them once before the count resets; the task itself keeps running.
					if(killer.isDead()) {
						KillStreakParticlesManager.set(killer.getUniqueId(), 0);
					}
				}
				
			}.runTaskTimer(KillStreakParticles.pl, 0, 0);
		}
	}
}
