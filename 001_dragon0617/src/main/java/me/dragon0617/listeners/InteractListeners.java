package me.dragon0617.listeners;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/*
 * 
 * This is the class that handles the interactions with the fidget spinner
 * 
 */
public class InteractListeners implements Listener
{
	private ItemStack createSandwhich(Player p)
	{//Method to make a hamburger player head
		// Setting the owner only names the head's skin. The item is added on every interaction, so
		// each use gives one more head.
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short)3);//Make a player skull
		SkullMeta meta = (SkullMeta)item.getItemMeta();
		meta.setOwner("Hamburger"); //Set the skull name for the player head to Hamburger
		meta.setDisplayName(ChatColor.YELLOW + "Jared Sub"); // Name the hamburger head to "Jared Sub"
		item.setItemMeta(meta);
		p.getInventory().addItem(item); //Add an item to the players inventory
		return item; //Return the item, in case anything happens and we need it
	}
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
	/**
	 * PlayerInteractEvent fires for left and right clicks, in air or on blocks, so any click with
	 * the item triggers it.
	 */
	@EventHandler
	public void freezeFidgetSpinner(PlayerInteractEvent e)
	{
		Player p = e.getPlayer(); //Get the player who interacted with the spinner
		if(hasDisplayName(p.getItemInHand()))
		{//Test to see if the item thats in the players hand has a display name
			String item = ChatColor.stripColor(p.getItemInHand().getItemMeta().getDisplayName());
			//ChatColor.stripColor just takes all of the color codes out of the string, as the chatcolor.white code will screw up if statements
			if(item.equalsIgnoreCase("Freezing FidgetSpinner"))
			{//Essentially I just spawn a snowball and it is the class "Snowball"
				p.launchProjectile(Snowball.class);
				p.playEffect(p.getLocation(), Effect.SNOWBALL_BREAK, 1);//Add a snowball break effect at the player
				p.sendMessage(ChatColor.GREEN + "Spin Burr Spin Burr");
			}
		}
	}
	@EventHandler
	public void explosionFidgetSpinner(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		if(hasDisplayName(p.getItemInHand()))
		{
			String item = ChatColor.stripColor(p.getItemInHand().getItemMeta().getDisplayName());
			if(item.equalsIgnoreCase("Exploding FidgetSpinner"))
			{
				//Create an explosion three blocks along the x axis from the player
				p.getWorld().createExplosion(p.getLocation().add(3, 0, 0), 3F);
				p.sendMessage(ChatColor.GREEN + "Spin Boom Spin Boom");
			}
		}
	}
	@EventHandler
	public void flameFidgetSpinner(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		if(hasDisplayName(p.getItemInHand()))
		{
			String item = ChatColor.stripColor(p.getItemInHand().getItemMeta().getDisplayName());
			if(item.equalsIgnoreCase("Flame FidgetSpinner"))
			{
				//Set the player on fire, then change the block the player is in to lava
				p.setFireTicks(100);
				// The lava replaces whatever block is at the player's feet.
				p.getLocation().getBlock().setType(Material.LAVA);
				p.sendMessage(ChatColor.GREEN + "Spin Burn Spin Burn");
			}
		}
	}
	@EventHandler
	public void jaredFidgetSpinner(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		if(hasDisplayName(p.getItemInHand()))
		{
			String item = ChatColor.stripColor(p.getItemInHand().getItemMeta().getDisplayName());
			if(item.equalsIgnoreCase("Jared FidgetSpinner"))
			{
				createSandwhich(p); //Create a jared sandwhich player skull thing
				p.sendMessage(ChatColor.GREEN + "Spin Sub Spin $5 Foot long");
			}
		}
	}
}
