// Stand-in for the Bukkit API: only what the KeXXVolume plugin and the stand-in server call.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	// Defaults come from a config.yml packed in the plugin's jar. KeXXVolume packs none, so there is
	// nothing to copy.
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
