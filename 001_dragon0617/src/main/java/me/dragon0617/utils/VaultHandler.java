package me.dragon0617.utils;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/*
 * 
 * This is the class that handles the money, through Vault's economy
 * 
 */
public class VaultHandler
{
	private static VaultHandler vaultHandler = new VaultHandler(); //The one instance everything shares
	private Economy economy;
	
	public static VaultHandler getVaultHandler()
	{
		return vaultHandler;
	}
	public void setupEconomy()
	{//Get the economy that Vault registered with the server
		economy = Bukkit.getServer().getServicesManager().getRegistration(Economy.class).getProvider();
	}
	public double getPlayersBal(Player p)
	{
		return economy.getBalance(p);
	}
	public void takeMoney(Player p, double amount)
	{
		economy.withdrawPlayer(p, amount);
	}
}
