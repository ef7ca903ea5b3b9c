// Stand-in for Bukkit's World: explosions and particles print a line each.
package org.bukkit;

public class World {
	private final Spigot spigot = new Spigot();

	/**
	 * Only prints a line, unlike Bukkit, where the explosion breaks blocks and hurts entities.
	 */
	public void createExplosion(Location location, float power) {
		System.out.println("explosion at " + location + " power " + power);
	}

	public Spigot spigot() {
		return spigot;
	}

	public class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			System.out.println("particle " + effect + " at " + location + " spread " + offsetX + "," + offsetY + "," + offsetZ + " speed " + speed + " count " + particleCount);
		}
	}
}
