/*
 * Restores health and food to 20 each, either for the sender or for one named online player, gated
 * by kexx.heal or op and, for a target, also by kexx.heal.other or op.
 */
package dk.jaltetix.kexxvolume.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KXheal implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = sender instanceof Player ? (Player) sender : null;
		if(cmd.getName().equalsIgnoreCase("heal") || cmd.getName().equalsIgnoreCase("h")) {
			if(sender.hasPermission("kexx.heal") || sender.isOp()) {
				// No arguments heals the sender, one heals a named target, and more print the
				// usage lines.
				// A sender that is not a player must name a target.
				if(args.length < 1 && player != null) {
					player.setHealth(20.0D);
					player.setFoodLevel(20);
					sender.sendMessage("§aYou have been healed!");
				} else if(args.length == 1) {
					// Healing another player needs this second permission on top of kexx.heal.
					if(sender.hasPermission("kexx.heal.other") || sender.isOp()) {
						// getPlayer returns null when no online player matches the name, and that
						// is the case reported as not found.
						Player t = sender.getServer().getPlayer(args[0]);
						if (t != null) {
							t.setHealth(20.0D);
							t.setFoodLevel(20);
							sender.sendMessage("§aYou have healed " + t.getName() + "!");
							t.sendMessage("§aYou have been healed by " + sender.getName());
						} else {
							sender.sendMessage("§cPlayer is not found!");
						}
					} else
				 		sender.sendMessage("§cYou are not permitted to heal others!");
				} else {
					// Besides two or more arguments, a console sender with no arguments also lands
					// here, since the first branch needs a player.
					sender.sendMessage("§c---- §6KeXX §c----");
					sender.sendMessage("§c/heal §8Heals yourself");
					sender.sendMessage("§c/heal (target) §8Heals target");
				}
			} else
				sender.sendMessage("§cYou are not permitted to this command");
		}
		return true;
    }
}
