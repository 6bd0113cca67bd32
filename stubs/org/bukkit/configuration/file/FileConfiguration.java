// Stand-in for the Bukkit API: only what the KeXXVolume plugin and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try(Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			// Writes an empty map, as nothing sets values here; Bukkit saves those set.
			new Yaml().dump(values, out);
		}
	}
}
