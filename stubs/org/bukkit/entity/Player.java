// Stand-in for the Bukkit API: only what the KeXXVolume plugin and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getDisplayName();

	boolean isOnline();

	void kickPlayer(String message);

	void setHealth(double health);

	void setFoodLevel(int value);

	void setGameMode(GameMode mode);
}
