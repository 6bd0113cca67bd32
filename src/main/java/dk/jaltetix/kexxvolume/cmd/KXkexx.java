/*
 * Answers the kexx command by sending its sender five fixed help lines naming the feed, heal, mode
 * and kick commands.
 */
package dk.jaltetix.kexxvolume.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class KXkexx implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("kexx")) {
			sender.sendMessage("§c---- §6KeXX §c----");
			sender.sendMessage("§c/feed (target) §8Feeds target");
			sender.sendMessage("§c/heal (target) §8Heals target");
			sender.sendMessage("§c/mode (gamemode) (target) §8Set gamemode of target");
			sender.sendMessage("§c/kick <player> [reason]");
		}
		// Returns true for any name, so the server never adds its own usage text.
		return true;
	}
}
