package me.dragon0617.main;

import me.dragon0617.commands.GUICommand;
import me.dragon0617.listeners.ClickListeners;
import me.dragon0617.listeners.InteractListeners;
import me.dragon0617.utils.VaultHandler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class FidgetSpinnerPlus extends JavaPlugin
{
	public static Plugin pl; //Initiate our plugin as a field
	
	public void onEnable()
	{
		// Stored first, so code that reads pl during setup finds it set.
		pl = this; //Store the plugin instance in our field
		// Runs before the listeners are registered, so no purchase click reaches VaultHandler
		// before setup.
		VaultHandler.getVaultHandler().setupEconomy(); //Set up our Vault integration
		registerCommands(); //Register all the commands
		Bukkit.getPluginManager().registerEvents(new InteractListeners(), this); //Register our interact listeners
		Bukkit.getPluginManager().registerEvents(new ClickListeners(), this); //Click listeners
	}
	public void onDisable()
	{
		pl = null; //Free our field
	}
	private void registerCommands()
	{
		// getCommand returns null unless "fidgetspinners" is declared in plugin.yml.
		this.getCommand("fidgetspinners").setExecutor(new GUICommand());
	}
}
