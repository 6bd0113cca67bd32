// Stand-in for the Bukkit API: only what the KeXXVolume plugin and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final FileConfiguration config = new FileConfiguration();
	private PluginDescriptionFile description;
	private File configFile;
	private Logger logger;

	// Called by the server that loads the plugin, before onEnable.
	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		logger = Logger.getLogger(description.getName());
		for(String name : description.getCommands().keySet()) {
			commands.put(name, new PluginCommand(name));
		}
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch(IOException e) {
			logger.log(Level.SEVERE, "Could not save " + configFile, e);
		}
	}

	// Null for a name that plugin.yml does not declare.
	public PluginCommand getCommand(String name) {
		// Exact name only here; Bukkit lowercases the name and also finds aliases.
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
