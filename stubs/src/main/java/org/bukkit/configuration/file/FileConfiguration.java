// Stand-in for Bukkit's YAML configuration: the values of a file read over a set of defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final Options options = new Options();
	private boolean copyDefaults;

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	/** Reads the file, where it exists, over the defaults, where there are any. */
	public FileConfiguration(File file, URL defaults) {
		// Bukkit's FileConfiguration is abstract with no such constructor; here both maps are
		// filled at once, and a read error throws.
		try {
			if (defaults != null) read(this.defaults, defaults.openStream());
			if (file.exists()) read(values, new FileInputStream(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void read(Map<String, Object> into, InputStream in) throws IOException {
		try (InputStream yaml = in) {
			Map<String, Object> read = new Yaml().load(yaml);
			if (read != null) into.putAll(read);
		}
	}

	/**
	 * Matches whole top-level keys only; Bukkit's get splits the path at each dot into nested
	 * sections.
	 */
	public Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public Options options() {
		return options;
	}

	/** Writes the values set, with the defaults under them when copyDefaults is on. */
	public void save(File file) throws IOException {
		Map<String, Object> saved = new LinkedHashMap<String, Object>();
		if (copyDefaults) saved.putAll(defaults);
		saved.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(style).dump(saved, out);
		}
	}
}
