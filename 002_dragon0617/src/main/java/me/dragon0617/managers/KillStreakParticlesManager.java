/*
 * Holds the shared kill streak map, keyed by player UUID, that the listeners and per-player tasks
 * read and write, and plays a named effect at a location.
 */
package me.dragon0617.managers;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;

public class KillStreakParticlesManager {

    public static HashMap<UUID, Integer> streaks = new HashMap<UUID, Integer>();
    public static void set(UUID uuid, Integer number) {
        streaks.put(uuid, number);
    }
    
    public static boolean containsPlayer(UUID uuid) {
    	return streaks.containsKey(uuid);
    }
    public static void remove(UUID uuid) {
    	streaks.remove(uuid);
    }
    
    public static void configurableParticle(Location l, String type, float x, float y, float z, float speed, int count) {
		// Effect.valueOf throws IllegalArgumentException when the config name matches no Effect
		// constant; 255 is the radius within which players see the effect.
		l.getWorld().spigot().playEffect(l, Effect.valueOf(type), 0, 0, x, y, z, speed, count, 255);
	}
}
