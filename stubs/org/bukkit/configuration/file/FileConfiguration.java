// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Path file;
	private final Map<String, Object> defaults;
	private Map<String, Object> values;
	private boolean copyDefaults;

	public FileConfiguration(String plugin) {
		file = Path.of("plugins", plugin, "config.yml");
		defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		try {
			values = new Yaml().load(Files.readString(file));
		} catch (IOException e) {
			values = new LinkedHashMap<>();
		}
	}

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean value) { copyDefaults = value; }

	public String getString(String path) { return (String) get(path); }

	/**
	 * A missing key throws NullPointerException here, while Bukkit returns an empty list.
	 */
	public List<String> getStringList(String path) { return ((List<?>) get(path)).stream().map(String::valueOf).toList(); }

	public void save() {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dump(values));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private Object get(String path) {
		Object value = values, fallback = defaults;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
			fallback = fallback instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value != null ? value : fallback;
	}
}
