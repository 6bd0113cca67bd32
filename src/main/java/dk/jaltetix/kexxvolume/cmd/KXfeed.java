package dk.jaltetix.kexxvolume.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KXfeed implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = sender instanceof Player ? (Player) sender : null;
		// Only the names "feed" and "eat" are acted on; any other command name falls through to
		// return true.
		if(cmd.getName().equalsIgnoreCase("feed") || cmd.getName().equalsIgnoreCase("eat")) {
			if(sender.hasPermission("kexx.feed") || sender.isOp()) {
				// No arguments feeds the sender; exactly one names a target; two or more print the
				// usage lines.
				// A sender that is not a player must name a target.
				if(args.length < 1 && player != null) {
					// 20 is the full hunger bar; saturation is not changed.
					player.setFoodLevel(20);
					sender.sendMessage("§aYou have been feeded!");
				} else if(args.length == 1) {
					if(sender.hasPermission("kexx.feed.other") || sender.isOp()) {
						// getPlayer matches online players by name, and a miss returns null, which
						// the next check handles.
						Player t = sender.getServer().getPlayer(args[0]);
						if (t != null) {
							t.setFoodLevel(20);
							sender.sendMessage("§aYou have feeded " + t.getName() + "!");
							t.sendMessage("§aYou have been feeded by " + sender.getName());
						} else {
							sender.sendMessage("§cPlayer is not found!");
						}
					} else
				 		sender.sendMessage("§cYou are not permitted to feed others!");
				} else {
					sender.sendMessage("§c---- §6KeXX §c----");
					sender.sendMessage("§c/feed §8Feeds yourself");
					sender.sendMessage("§c/feed (target) §8Feeds target");
				}
			} else
				sender.sendMessage("§cYou are not permitted to this command");
		}
		// Returning false makes Bukkit also print the usage string from the plugin description
		// after a run.
		return true;
    }
}
