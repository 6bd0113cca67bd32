/*
 * On enable, logs the version from the plugin description, writes the default config to disk and
 * binds each command name to its executor; on disable, logs again.
 */
package dk.jaltetix.kexxvolume;

import dk.jaltetix.kexxvolume.cmd.KXfeed;
import dk.jaltetix.kexxvolume.cmd.KXgamemode;
import dk.jaltetix.kexxvolume.cmd.KXheal;
import dk.jaltetix.kexxvolume.cmd.KXkexx;
import dk.jaltetix.kexxvolume.cmd.KXkick;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.getLogger().info("KeXXVolume v"+pdfFile.getVersion()+" has been loaded!");
		// copyDefaults(true) makes saveConfig write the default values into the saved file
		// alongside any values already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
		// getCommand finds only commands declared in the plugin description, so each name here
		// must be listed there.
		getCommand("gamemode").setExecutor(new KXgamemode());
		getCommand("feed").setExecutor(new KXfeed());
		getCommand("heal").setExecutor(new KXheal());
		getCommand("kexx").setExecutor(new KXkexx());
		getCommand("kick").setExecutor(new KXkick());
	}
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.getLogger().info("KeXXVolume v"+pdfFile.getVersion()+" has been disabled!");
	}
	
	
}
