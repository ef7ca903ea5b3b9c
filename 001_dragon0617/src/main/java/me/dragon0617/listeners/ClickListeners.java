package me.dragon0617.listeners;

import me.dragon0617.utils.VaultHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/*
 * 
 * This is the class that handles what happens when clicking on an item in the GUI. Basically, this class handles purchases
 * 
 */
public class ClickListeners implements Listener
{
	private boolean hasDisplayName(ItemStack item)
	{//Returns true only if the item exists and has a display name
		if(item == null)
		{
			return false;
		}
		else if(!item.hasItemMeta())
		{
			return false;
		}
		else if(!item.getItemMeta().hasDisplayName())
		{
			return false;
		}
		return true;
	}
	private ItemStack addItem(Player p, String name)
	{
		ItemStack item = new ItemStack(Material.NETHER_STAR); //Make a new item that is a nether star
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name); //Name the item whatever was put into "name"
		item.setItemMeta(meta);
		p.getInventory().addItem(item);
		return item;
	}
	@EventHandler
	public void cancelClicking(InventoryClickEvent e)
	{//This is to cancel clicking into the fidget spinner GUI so players can't move items out of there
		// Cancels only clicks on named items in an inventory titled "Menu", in any letter case, so
		// empty slots are not cancelled.
		if(hasDisplayName(e.getCurrentItem()))
		{//Test item to see if it has a display name
			if(e.getInventory().getTitle().equalsIgnoreCase("Menu"))
			{//Test if inventory is the menu
				e.setCancelled(true);//Cancel the event
			}
		}
	}
	@EventHandler
	public void freezeSpinner(InventoryClickEvent e)
	{
		// Every handler in this class receives every click, and each one reacts only to its own
		// display name.
		Player p = (Player)e.getWhoClicked();
		if(hasDisplayName(e.getCurrentItem()) && e.getInventory().getTitle().equalsIgnoreCase("Menu"))
		{//Test to see if item has a display name
			// Colour codes are stripped so the WHITE prefix from GUICommand does not break the
			// comparison.
			String item = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()); //Get the items display name
			//ChatColor.StripColor just takes all of the colors out of the string
			if(item.equalsIgnoreCase("Freezing Fidget Spinner"))
			{
				// A balance of exactly 250 is enough. The same price appears in both messages, so
				// change all three together.
				if(VaultHandler.getVaultHandler().getPlayersBal(p) >= 250)
				{
					// The bought item is named "FidgetSpinner" without a space. InteractListeners
					// matches on that spelling, and it differs from the shop name, so holding a
					// bought spinner never matches a shop name here.
					addItem(p, ChatColor.WHITE + "Freezing FidgetSpinner");
					VaultHandler.getVaultHandler().takeMoney(p, 250);
					p.sendMessage(ChatColor.GREEN + "You successfully bought this fidget spinner for $250 dollars");
				}
				else
				{
					p.sendMessage(ChatColor.RED + "You don't have $250 to buy this fidget spinner :(");
				}
			}
		}
	}
	@EventHandler
	public void explosionSpinner(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		if(hasDisplayName(e.getCurrentItem()) && e.getInventory().getTitle().equalsIgnoreCase("Menu"))
		{
			String item = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			if(item.equalsIgnoreCase("Exploding Fidget Spinner"))
			{
				if(VaultHandler.getVaultHandler().getPlayersBal(p) >= 250)
				{
					addItem(p, ChatColor.WHITE + "Exploding FidgetSpinner");
					VaultHandler.getVaultHandler().takeMoney(p, 250);
					p.sendMessage(ChatColor.GREEN + "You successfully bought this fidget spinner for $250 dollars");
				}
				else
				{
					p.sendMessage(ChatColor.RED + "You don't have $250 to buy this fidget spinner :(");
				}
			}
		}
	}
	@EventHandler
	public void flameSpinner(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		if(hasDisplayName(e.getCurrentItem()) && e.getInventory().getTitle().equalsIgnoreCase("Menu"))
		{
			String item = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			if(item.equalsIgnoreCase("Flame Fidget Spinner"))
			{
				if(VaultHandler.getVaultHandler().getPlayersBal(p) >= 250)
				{
					addItem(p, ChatColor.WHITE + "Flame FidgetSpinner");
					VaultHandler.getVaultHandler().takeMoney(p, 250);
					p.sendMessage(ChatColor.GREEN + "You successfully bought this fidget spinner for $250 dollars");
				}
				else
				{
					p.sendMessage(ChatColor.RED + "You don't have $250 to buy this fidget spinner :(");
				}
			}
		}
	}
	@EventHandler
	public void jaredSpinner(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		if(hasDisplayName(e.getCurrentItem()) && e.getInventory().getTitle().equalsIgnoreCase("Menu"))
		{
			String item = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
			if(item.equalsIgnoreCase("Jared Fidget Spinner"))
			{
				if(VaultHandler.getVaultHandler().getPlayersBal(p) >= 250)
				{
					addItem(p, ChatColor.WHITE + "Jared FidgetSpinner");
					VaultHandler.getVaultHandler().takeMoney(p, 250);
					p.sendMessage(ChatColor.GREEN + "You successfully bought this fidget spinner for $250 dollars");
				}
				else
				{
					p.sendMessage(ChatColor.RED + "You don't have $250 to buy this fidget spinner :(");
				}
			}
		}
	}
}
