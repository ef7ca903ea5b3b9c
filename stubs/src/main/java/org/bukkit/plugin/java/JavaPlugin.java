// Stand-in for Bukkit's JavaPlugin: a plug-in with the commands its plugin.yml declares and its
// config.yml in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private URLClassLoader loader;
	private File configFile;
	private FileConfiguration config;

	/** Called by the server when it loads the plug-in, with plugin.yml's name and commands. */
	public void init(String name, Map<String, ?> commands, URLClassLoader loader) {
		if (commands != null) {
			for (String command : commands.keySet()) this.commands.put(command, new PluginCommand(command));
		}
		this.loader = loader;
		configFile = new File(new File("plugins", name), "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(configFile, loader.findResource("config.yml"));
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			System.out.println("Could not save " + configFile + ": " + e);
		}
	}
}
