// Stand-in for Bukkit's SkullMeta: a head item's meta, with the player whose skin it wears.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public void setOwner(String owner) {
		this.owner = owner;
	}
}
