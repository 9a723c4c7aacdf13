// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin, CommandExecutor {

	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	{
		// Loads the config at construction, while Bukkit loads it on the first getConfig call.
		reloadConfig();
	}

	public PluginDescriptionFile getDescription() { return description; }

	public FileConfiguration getConfig() { return config; }

	public void reloadConfig() { config = new FileConfiguration(description.getName()); }

	public void saveConfig() { config.save(); }

	public Command getCommand(String name) {
		return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}
}
