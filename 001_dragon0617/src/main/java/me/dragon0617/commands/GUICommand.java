package me.dragon0617.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/*
 * 
 * This is the command used to access the GUI
 * 
 */
public class GUICommand implements CommandExecutor
{
	/**
	 * One shared inventory serves every player who runs the command. Its title "Menu" is what
	 * ClickListeners matches to cancel clicks, so the two must stay the same.
	 */
	private Inventory inventory = Bukkit.createInventory(null, 9, "Menu");
	
	/**
	 * Slot must be 0 to 8 for this 9-slot inventory. Writing the same slot again replaces the
	 * item, so repeated commands never duplicate entries.
	 */
	private ItemStack addItem(String name, int slot)
	{//Method used to add items to the GUI
		ItemStack item = new ItemStack(Material.NETHER_STAR); //Make the new item a nether star
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name); //Name the item whatever was put into "name"
		item.setItemMeta(meta);
		inventory.setItem(slot, item); //Insert the item into the GUI
		return item; //Return the item just in case we need it for something
	}
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
    {
    	// Console and other non-player senders cannot open an inventory, so they only get a
    	// console message.
    	if(!(sender instanceof Player))
    	{
    		System.out.println("No! Fuck you fidget spinners are only for players!");
    		// Returning true stops Bukkit from printing the usage message.
    		return true;
    	}
    	Player player = (Player)sender;
    	if(cmd.getName().equalsIgnoreCase("fidgetspinners"))
		{
			// These names, with "Fidget Spinner" spelled as two words, are what the click handlers
			// compare against.
			addItem(ChatColor.WHITE + "Freezing Fidget Spinner", 0);
			addItem(ChatColor.WHITE + "Exploding Fidget Spinner", 1);
			addItem(ChatColor.WHITE + "Flame Fidget Spinner", 2);
			addItem(ChatColor.WHITE + "Jared Fidget Spinner", 3);
			player.openInventory(inventory); //Open the inventory
			return true;
		}
    	return true;
    }
}
