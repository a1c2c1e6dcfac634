// Stand-in for the game server's plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File file;
	private FileConfiguration config;

	public void init(File file) {
		this.file = file;
		reloadConfig();
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

	public void reloadConfig() {
		// Unlike Bukkit, no defaults are read from the jar's config.yml.
		config = new FileConfiguration(file);
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}

}
