// Stand-in for a Minecraft server running Bukkit, which no registry serves: it loads the plugin
// that plugin.yml names, keeps the players and hands the commands they or the console type to the
// plugin; it is the console's sender too. Its main reads the console's lines (see the README).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandinServer implements Server, CommandSender {
	private final List<StandinPlayer> players = new ArrayList<>();
	private final Map<String, PluginCommand> labels = new HashMap<>();
	private final JavaPlugin plugin;

	// Loads and enables the plugin, with its data folder inside the given plugins folder.
	public StandinServer(File pluginsFolder) throws Exception {
		PluginDescriptionFile description;
		try(InputStream in = StandinServer.class.getResourceAsStream("/plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		for(Map.Entry<String, Map<String, Object>> declared : description.getCommands().entrySet()) {
			List<Object> names = new ArrayList<Object>((List<?>) declared.getValue().getOrDefault("aliases", new ArrayList<>()));
			names.add(declared.getKey());
			for(Object name : names) {
				labels.put(name.toString().toLowerCase(), plugin.getCommand(declared.getKey()));
			}
		}
		Bukkit.setServer(this);
		plugin.onEnable();
	}

	// One console line: "join NAME HEALTH FOOD [op] [PERMISSION...]", "list" or "NAME /LABEL [ARGS...]",
	// where NAME "console" is the console.
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? this : getPlayer(words[0]);
		if(words[0].equals("join")) {
			players.add(new StandinPlayer(this, words));
		} else if(words[0].equals("list")) {
			for(StandinPlayer p : players) {
				System.out.println(p.getName() + " health=" + p.health + " food=" + p.food + " mode=" + p.mode + " online=" + p.online);
			}
		} else if(sender == null) {
			System.out.println("No player online named " + words[0]);
		} else {
			String label = words[1].substring(1);
			PluginCommand command = labels.get(label.toLowerCase());
			if(command == null) {
				sender.sendMessage("§cUnknown command: /" + label);
			} else {
				command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	// The online player of that name, ignoring case.
	@Override
	public StandinPlayer getPlayer(String name) {
		for(StandinPlayer player : players) {
			// Whole names only here; Bukkit also matches an online player whose name starts with
			// the given text.
			if(player.online && player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	@Override
	public int broadcastMessage(String message) {
		int count = 0;
		for(StandinPlayer player : players) {
			if(player.online) {
				player.sendMessage(message);
				count++;
			}
		}
		return count;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[console] " + message);
	}

	@Override
	public Server getServer() {
		return this;
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	// The console is an operator, with every permission.
	@Override
	public boolean hasPermission(String permission) {
		return true;
	}

	@Override
	public boolean isOp() {
		return true;
	}

	public static void main(String[] args) throws Exception {
		StandinServer server = new StandinServer(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null; ) {
			server.run(line);
		}
		server.plugin.onDisable();
	}
}
