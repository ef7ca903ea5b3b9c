// Stand-in for Bukkit's ItemStack: an item type, amount and damage, with a copy of its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemMeta getItemMeta() {
		if (meta != null) return meta.clone();
		return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		// A null meta throws here; Bukkit's setItemMeta takes null to clear the meta.
		this.meta = meta.clone();
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	@Override
	public String toString() {
		return amount + " " + (meta != null && meta.hasDisplayName() ? meta.getDisplayName() : type + ":" + damage);
	}
}
