/*
 * Switches a game mode in response to the gamemode command, either the sender's own or that of a
 * named online target. The first argument picks the mode by name or by a digit from 0 to 3, and an
 * optional second argument names the target. Each of the four mode branches repeats the same
 * self-or-target steps with its own GameMode value and label. Senders that lack kexx.gamemode and
 * are not op get no reply.
 */
package dk.jaltetix.kexxvolume.cmd;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KXgamemode implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player player = sender instanceof Player ? (Player) sender : null;
		if(cmd.getName().equalsIgnoreCase("gamemode") || cmd.getName().equalsIgnoreCase("gm") || cmd.getName().equalsIgnoreCase("mode")) {
			if(sender.hasPermission("kexx.gamemode") || sender.isOp()) {
				// A sender that is not a player must name a target.
				if(args.length < (player == null ? 2 : 1)) {
					// A player sender sees these lines with zero arguments and a console sender
					// with zero or one, so every later branch that changes the sender's own mode
					// has a non-null player.
					sender.sendMessage("§c---- §6KeXX §c----");
					sender.sendMessage("§c/mode (gamemode) §8Set gamemode of yourself");
					sender.sendMessage("§c/mode (gamemode) (target) §8Set gamemode of target");
				} else if(args[0].equalsIgnoreCase("creative") || args[0].equalsIgnoreCase("1"))  {
					// Arguments after the second are ignored: with args ["1", "Steve", "x"], Steve
					// is still the target.
					if(args.length < 2) {
						player.setGameMode(GameMode.CREATIVE);
						sender.sendMessage("§aYour gamemode has been set to Creative");
					} else {
						Player t = sender.getServer().getPlayer(args[1]);
			            // The target is looked up before the permission check, so a sender without
			            // kexx.gamemode.other is told "Player not found" for an absent name and is
			            // refused only when the name matches.
			            if (t != null && t.isOnline()) {
			            	// Only this permission is tested here; operator status is not checked
			            	// for targets.
			            	if(sender.hasPermission("kexx.gamemode.other")) {
			            		t.setGameMode(GameMode.CREATIVE);
								t.sendMessage( "§aYour gamemode has been set to Creative");
			            		// The confirmation repeats the name as typed in args[1], not the
			            		// matched player's own name.
			            		sender.sendMessage("§aYou set the gamemode of " + args[1] + " to Creative");
			            	} else {
			            		sender.sendMessage("§cYou are not permitted to this command!");
			            	}
			            } else {
			            	sender.sendMessage("§cPlayer not found");
			            }
					}
				} else if(args[0].equalsIgnoreCase("survival") || args[0].equalsIgnoreCase("0")) {
					// The label is kept in a local so that both messages below name the mode that
					// was actually set.
					String mode = "Survival";
					if(args.length < 2) {
						player.setGameMode(GameMode.SURVIVAL);
						sender.sendMessage("§aYour gamemode has been set to " + mode);
					} else {
						Player t = sender.getServer().getPlayer(args[1]);
			            if (t != null && t.isOnline()) {
			            	if(sender.hasPermission("kexx.gamemode.other")) {
			            		t.setGameMode(GameMode.SURVIVAL);
								t.sendMessage( "§aYour gamemode has been set to " + mode);
			            		sender.sendMessage("§aYou set the gamemode of " + args[1] + " to " + mode);
			            	} else {
			            		sender.sendMessage("§cYou are not permitted to this command!");
			            	}
			            } else {
			            	sender.sendMessage("§cPlayer not found");
			            }
					}
				} else if(args[0].equalsIgnoreCase("adventure") || args[0].equalsIgnoreCase("2")) {
					String mode = "Adventure";
					if(args.length < 2) {
						player.setGameMode(GameMode.ADVENTURE);
						sender.sendMessage("§aYour gamemode has been set to " + mode);
					} else {
						Player t = sender.getServer().getPlayer(args[1]);
			            if (t != null && t.isOnline()) {
			            	if(sender.hasPermission("kexx.gamemode.other")) {
			            		t.setGameMode(GameMode.ADVENTURE);
								t.sendMessage( "§aYour gamemode has been set to " + mode);
			            		sender.sendMessage("§aYou set the gamemode of " + args[1] + " to " + mode);
			            	} else {
			            		sender.sendMessage("§cYou are not permitted to this command!");
			            	}
			            } else {
			            	sender.sendMessage("§cPlayer not found");
			            }
					}
				} else if(args[0].equalsIgnoreCase("spectator") || args[0].equalsIgnoreCase("3")) {
					String mode = "Spectator";
					if(args.length < 2) {
						player.setGameMode(GameMode.SPECTATOR);
						sender.sendMessage("§aYour gamemode has been set to " + mode);
					} else {
						Player t = sender.getServer().getPlayer(args[1]);
			            if (t != null && t.isOnline()) {
			            	if(sender.hasPermission("kexx.gamemode.other")) {
			            		t.setGameMode(GameMode.SPECTATOR);
								t.sendMessage( "§aYour gamemode has been set to " + mode);
			            		sender.sendMessage("§aYou set the gamemode of " + args[1] + " to " + mode);
			            	} else {
			            		sender.sendMessage("§cYou are not permitted to this command!");
			            	}
			            } else {
			            	sender.sendMessage("§cPlayer not found");
			            }
					}
				}
			}
		}
		return true;
    }
}
