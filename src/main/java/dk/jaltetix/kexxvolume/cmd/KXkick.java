/*
 * Kicks a named online player, either with a default message or with a reason built from the
 * remaining arguments, and announces the kick to the whole server. Senders without kexx.kick take
 * the else branch.
 */
package dk.jaltetix.kexxvolume.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KXkick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any sender may kick, but only a player has a display name.
		CommandSender player = sender;
		String by = player instanceof Player ? ((Player) player).getDisplayName() : player.getName();
		if(player.hasPermission("kexx.kick")){
			if(args.length == 0){
				player.sendMessage("§c/kick <player> [reason]");
			}
			else if(args.length == 1){
				Player t = player.getServer().getPlayer(args[0]);
				if(t != null){
					// With no reason given, the kicked player sees the sender's plain name, while
					// the broadcast uses the display name held in by.
					t.kickPlayer("§cYou have been kicked by " + player.getName());
					Bukkit.broadcastMessage("§9" + t.getDisplayName() + " §cwere kicked by §6" + by);
				}
				else{
					player.sendMessage("§cUser not found");
				}
			}
			else if(args.length > 1){
				Player t = player.getServer().getPlayer(args[0]);
				if(t != null){
					StringBuilder s = new StringBuilder();
					// Each word after the target gets a trailing space, so args ["Steve", "spam",
					// "bots"] give the reason "spam bots " with a space at its end.
					for(int i = 1; i < args.length; i++){
						s.append(args[i]).append(" ");
					}
					t.kickPlayer("§c" + s.toString());
					Bukkit.broadcastMessage("§6" + t.getDisplayName() + " §cwere kicked by §6" + by + " §cfor §6" + s.toString());
				}
				else{
					player.sendMessage("§cUser not found");
				}
			}
		}
		else{
			((Player) player).kickPlayer("§cYou are not permitted to that command");
		}
		return true;
	}
	
}
