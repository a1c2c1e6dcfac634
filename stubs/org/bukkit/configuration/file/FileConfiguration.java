// Stand-in for the game server's YAML config file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {

	private final File file;
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			if(file.exists()) {
				putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
			}
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String key, Object value) {
		// Defaults are dropped while copyDefaults is off, whereas Bukkit keeps them as fallbacks
		// for reads.
		if(copyDefaults) {
			putIfAbsent(key, value);
		}
	}

	public void set(String key, Object value) {
		put(key, value);
	}

	public String getString(String key) {
		return Objects.toString(get(key), null);
	}

	public List<String> getStringList(String key) {
		List<String> list = new ArrayList<>();
		if(get(key) instanceof List<?> found) {
			found.forEach(value -> list.add(String.valueOf(value)));
		}
		return list;
	}

	public void save() {
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dump(new LinkedHashMap<>(this)));
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
