// Stand-in for a player on the stand-in server: what it receives is printed and kept for the tests.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class StandinPlayer implements Player {
	private final StandinServer server;
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	public final List<String> received = new ArrayList<>();
	public double health;
	public int food;
	public GameMode mode = GameMode.SURVIVAL;
	public boolean online = true;

	// From the console's words: join NAME HEALTH FOOD [op] [PERMISSION...]
	StandinPlayer(StandinServer server, String[] words) {
		this.server = server;
		name = words[1];
		health = Double.parseDouble(words[2]);
		food = Integer.parseInt(words[3]);
		op = words.length > 4 && words[4].equals("op");
		permissions = Arrays.asList(words).subList(op ? 5 : 4, words.length);
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public String getName() {
		return name;
	}

	// No plugin declares its permissions, and Bukkit grants an undeclared permission to operators.
	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission) || op;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	@Override
	public void kickPlayer(String message) {
		online = false;
		System.out.println(name + " was kicked: " + message);
	}

	@Override
	public void setHealth(double health) {
		// Any value is kept here; Bukkit throws for health below 0 or above the maximum.
		this.health = health;
	}

	@Override
	public void setFoodLevel(int value) {
		food = value;
	}

	@Override
	public void setGameMode(GameMode mode) {
		this.mode = mode;
	}
}
