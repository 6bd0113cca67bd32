// Stand-in for the Bukkit API: only what the KeXXVolume plugin and the stand-in server call.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
	Player getPlayer(String name);

	int broadcastMessage(String message);
}
