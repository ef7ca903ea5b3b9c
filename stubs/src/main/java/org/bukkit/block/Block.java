// Stand-in for Bukkit's Block: setting its type prints a line.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final int x, y, z;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setType(Material type) {
		System.out.println("block " + type + " at " + x + "," + y + "," + z);
	}
}
