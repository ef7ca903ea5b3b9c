// Stand-in for Bukkit's Player: what a server would show the player prints a line.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender, OfflinePlayer {
	private final String name;
	private final Location location;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;
	private int heldSlot;
	private Player killer;
	private boolean dead;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	@Override
	public UUID getUniqueId() {
		// Made from the name's bytes, so a name gives the same UUID each time; on Bukkit the UUID
		// comes from the player's profile.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("message to " + name + ": " + message);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(heldSlot);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("open " + name + " " + inventory);
	}

	/** The inventory this player has open, else their own. */
	public Inventory getOpenInventory() {
		// Bukkit's getOpenInventory returns an InventoryView, not an Inventory; here it falls back
		// to the player's own inventory.
		return openInventory == null ? inventory : openInventory;
	}

	public Snowball launchProjectile(Class<? extends Snowball> projectile) {
		System.out.println("projectile " + projectile.getSimpleName() + " from " + name + " at " + location);
		return new Snowball();
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect + " at " + location + " data " + data + " for " + name);
	}

	public void setFireTicks(int ticks) {
		System.out.println("fire " + name + " " + ticks + " ticks");
	}

	public Player getKiller() {
		return killer;
	}

	public boolean isDead() {
		return dead;
	}

	/** Kills this player; the killer is null where no player killed them. */
	public void kill(Player killer) {
		this.killer = killer;
		dead = true;
	}

	public void respawn() {
		dead = false;
	}
}
