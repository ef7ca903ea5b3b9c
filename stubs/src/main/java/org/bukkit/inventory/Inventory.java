// Stand-in for Bukkit's Inventory: a titled row of item slots.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts each item in the first empty slot. */
	public void addItem(ItemStack... add) {
		// Never merges stacks and drops what finds no room; Bukkit's addItem merges and returns
		// leftovers.
		for (ItemStack item : add) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null) {
					items[slot] = item;
					break;
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title + ":");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) text.append(" [").append(slot).append("] ").append(items[slot]);
		}
		return text.toString();
	}
}
