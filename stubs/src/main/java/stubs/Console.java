// Stand-in for the Minecraft server's console start: loads the plug-in jars named on the command
// line from their plugin.yml, registers the economy, enables the plug-ins, then turns each line of
// standard input into a command or an event.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	private static final String USAGE = "usage: cmd <player|console> <label> [args], money <player> <amount>,"
			+ " click|use <player> <slot>, kill <killer|console> <victim>, quit|inv <player>, tick [n]";

	private static final CommandSender CONSOLE = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("message to console: " + message);
		}
	};

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		Economy economy = new Economy();
		server.getServicesManager().register(Economy.class, economy);
		List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
		for (String path : args) {
			URLClassLoader loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()}, Console.class.getClassLoader());
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			// Only main and name are read; Bukkit also requires a version and orders loading by
			// declared dependencies.
			JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).newInstance();
			plugin.init((String) description.get("name"), (Map<String, ?>) description.get("commands"), loader);
			plugins.add(plugin);
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
			System.out.println("enabled " + plugin.getClass().getSimpleName());
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(server, economy, plugins, line.trim().split("\\s+"));
			} catch (IndexOutOfBoundsException | NumberFormatException e) {
				System.out.println(USAGE);
			}
		}
		for (JavaPlugin plugin : plugins) plugin.onDisable();
	}

	private static void run(Server server, Economy economy, List<JavaPlugin> plugins, String[] words) {
		PluginManager events = server.getPluginManager();
		boolean console = words.length > 1 && words[1].equals("console");
		if (console && !words[0].matches("cmd|kill")) words[0] = "usage"; // the others take a player
		Player player = !console && words[0].matches("cmd|money|click|use|kill|quit|inv") ? server.getPlayer(words[1]) : null;
		switch (words[0]) {
		case "cmd":
			PluginCommand command = null;
			for (JavaPlugin plugin : plugins) {
				// If several plug-ins declare the label, the last one loaded wins; in Bukkit the
				// first keeps the plain label and later ones get only their plugin-name prefix.
				if (plugin.getCommand(words[2]) != null) command = plugin.getCommand(words[2]);
			}
			if (command == null) System.out.println("Unknown command: " + words[2]);
			else command.execute(console ? CONSOLE : player, words[2], Arrays.copyOfRange(words, 3, words.length));
			break;
		case "money":
			System.out.println("balance " + words[1] + ": " + economy.depositPlayer(player, Double.parseDouble(words[2])).balance);
			break;
		case "click":
			Inventory inventory = player.getOpenInventory();
			InventoryClickEvent click = new InventoryClickEvent(player, inventory, inventory.getItem(Integer.parseInt(words[2])));
			events.callEvent(click);
			System.out.println("click " + words[1] + " " + words[2] + (click.isCancelled() ? " cancelled" : " not cancelled"));
			break;
		case "use":
			player.setHeldItemSlot(Integer.parseInt(words[2]));
			events.callEvent(new PlayerInteractEvent(player));
			break;
		case "kill":
			Player victim = server.getPlayer(words[2]);
			victim.kill(player);
			System.out.println(words[2] + " was killed by " + words[1]);
			// The victim stays dead until the next tick revives every player; a Bukkit player
			// respawns when they choose to, from the death screen.
			events.callEvent(new PlayerDeathEvent(victim));
			break;
		case "quit":
			System.out.println(words[1] + " left the game");
			events.callEvent(new PlayerQuitEvent(player));
			server.removePlayer(words[1]);
			break;
		case "tick":
			for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) server.tick();
			break;
		case "inv":
			System.out.println("inv " + words[1] + " " + player.getInventory() + " balance " + economy.getBalance(player));
			break;
		default:
			System.out.println(USAGE);
		}
	}
}
