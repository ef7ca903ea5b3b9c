// Stand-in for Vault's Economy: the server's in-game currency, every balance starting at 0.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

public class Economy {
	private final Map<UUID, Double> balances = new HashMap<UUID, Double>();

	public double getBalance(OfflinePlayer player) {
		Double balance = balances.get(player.getUniqueId());
		return balance == null ? 0 : balance;
	}

	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		double balance = getBalance(player) + amount;
		balances.put(player.getUniqueId(), balance);
		return new EconomyResponse(balance);
	}

	/**
	 * Never refuses and may go below zero; Vault's Economy is an interface whose provider decides
	 * this.
	 */
	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		return depositPlayer(player, -amount);
	}
}
