/*
 * Drives the plugin through a StandinServer that is built anew in a temporary plugins folder
 * before each test. Players join with console lines of the form join NAME HEALTH FOOD [op]
 * [PERMISSION...], and commands are typed as NAME /LABEL ARGS or console /LABEL ARGS. Each test
 * then checks the players' fields and the exact, ordered messages they received.
 */
package dk.jaltetix.kexxvolume;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.GameMode;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinPlayer;
import standin.StandinServer;

// The plugin as the stand-in server loads it (main.onEnable), driven by the console's lines.
class KeXXVolumeTest {
	/**
	 * JUnit gives each test a new empty directory, which serves as the plugins folder.
	 */
	@TempDir
	File plugins;
	private StandinServer server;

	@BeforeEach
	void load() throws Exception {
		server = new StandinServer(plugins);
	}

	/**
	 * Joins a player from a line such as "Alice 20 3 op" (health 20, food 3, operator) and returns
	 * that player by the first word; any later words are permissions.
	 */
	private StandinPlayer join(String line) {
		server.run("join " + line);
		return server.getPlayer(line.split(" ")[0]);
	}

	@Test
	void loadingSavesTheConfigInTheDataFolder() {
		assertTrue(new File(plugins, "KeXXVolume/config.yml").isFile());
	}

	@Test
	void feedFillsTheFoodOfTheSenderAndOfATarget() {
		StandinPlayer alice = join("Alice 20 3 op");
		StandinPlayer bob = join("Bob 20 5");
		server.run("Alice /feed");
		// Lowercase "bob" still reaches Bob, and the reply names him as he joined.
		server.run("Alice /feed bob");
		assertEquals(20, alice.food);
		assertEquals(20, bob.food);
		assertEquals(asList("§aYou have been feeded!", "§aYou have feeded Bob!"), alice.received);
		assertEquals(asList("§aYou have been feeded by Alice"), bob.received);
	}

	@Test
	void healFillsTheHealthAndFoodOfTheSenderAndOfATarget() {
		StandinPlayer alice = join("Alice 4 3 kexx.heal kexx.heal.other");
		StandinPlayer bob = join("Bob 7 5");
		server.run("Alice /heal");
		server.run("Alice /heal Bob");
		assertEquals(20.0, alice.health);
		assertEquals(20, alice.food);
		assertEquals(20.0, bob.health);
		assertEquals(20, bob.food);
		assertEquals(asList("§aYou have been healed!", "§aYou have healed Bob!"), alice.received);
		assertEquals(asList("§aYou have been healed by Alice"), bob.received);
	}

	@Test
	void gamemodeSetsEachModeByNameForTheSenderAndByNumberForATarget() {
		StandinPlayer alice = join("Alice 20 20 kexx.gamemode kexx.gamemode.other");
		StandinPlayer bob = join("Bob 20 20");
		// Each pair is a mode's name and number: Alice sets her own mode by the lowercased name,
		// then Bob's by the number.
		for(String mode : new String[] { "Creative 1", "Adventure 2", "Spectator 3", "Survival 0" }) {
			String[] word = mode.split(" ");
			// Only Alice's list is cleared, so Bob's list is checked by its last message.
			alice.received.clear();
			server.run("Alice /gamemode " + word[0].toLowerCase());
			server.run("Alice /gamemode " + word[1] + " bob");
			assertEquals(GameMode.valueOf(word[0].toUpperCase()), alice.mode);
			assertEquals(alice.mode, bob.mode);
			// The reply repeats the target as typed (lowercase bob) but gives the mode name
			// capitalized.
			assertEquals(asList("§aYour gamemode has been set to " + word[0], "§aYou set the gamemode of bob to " + word[0]), alice.received);
			assertEquals("§aYour gamemode has been set to " + word[0], bob.received.get(bob.received.size() - 1));
		}
	}

	@Test
	void kickTakesTheTargetOfflineAndTellsEveryoneLeft() {
		StandinPlayer alice = join("Alice 20 20 kexx.kick");
		StandinPlayer bob = join("Bob 20 20");
		StandinPlayer carol = join("Carol 20 20");
		server.run("Alice /kick Bob being rude");
		server.run("Alice /kick Carol");
		assertFalse(bob.online || carol.online);
		// The reason keeps a trailing space, and without a reason the kicked name takes another
		// color. Carol gets only the first broadcast, since she is offline by the time her own
		// kick is announced.
		assertEquals(asList("§6Bob §cwere kicked by §6Alice §cfor §6being rude ", "§9Carol §cwere kicked by §6Alice"), alice.received);
		assertEquals(asList("§6Bob §cwere kicked by §6Alice §cfor §6being rude "), carol.received);
	}

	@Test
	void theConsoleActsOnATargetAndGetsTheUsageWithoutOne() {
		StandinPlayer bob = join("Bob 5 5");
		StandinPlayer carol = join("Carol 20 20");
		// Without a target, the console's replies go only to standard output, so Bob receives just
		// the messages from the commands that name him.
		for(String line : new String[] { "/feed", "/heal", "/gm 1", "/feed Bob", "/heal Bob", "/gm 1 Bob", "/kick Bob spam" }) {
			server.run("console " + line);
		}
		assertEquals(asList("§aYou have been feeded by CONSOLE", "§aYou have been healed by CONSOLE", "§aYour gamemode has been set to Creative"),
				bob.received);
		assertEquals(asList("§6Bob §cwere kicked by §6CONSOLE §cfor §6spam "), carol.received);
	}

	@Test
	void kexxListsTheCommandsToAPlayerWithoutPermissions() {
		StandinPlayer bob = join("Bob 20 20");
		server.run("Bob /kexx");
		assertEquals(asList("§c---- §6KeXX §c----", "§c/feed (target) §8Feeds target", "§c/heal (target) §8Heals target",
				"§c/mode (gamemode) (target) §8Set gamemode of target", "§c/kick <player> [reason]"), bob.received);
	}

	@Test
	void theWrongNumberOfArgumentsShowsTheUsageUnderEachAlias() {
		StandinPlayer alice = join("Alice 20 20 op");
		// Usage for mode, feed and heal comes as three lines with that command's line last, and
		// kick's usage as one line; the aliases gm, eat and h reach the same commands.
		usage(alice, 3, "§c/mode (gamemode) (target) §8Set gamemode of target", "/gm");
		usage(alice, 3, "§c/feed (target) §8Feeds target", "/eat a b");
		usage(alice, 3, "§c/heal (target) §8Heals target", "/h a b");
		usage(alice, 1, "§c/kick <player> [reason]", "/kick");
	}

	private void usage(StandinPlayer player, int lines, String lastLine, String typed) {
		// Clears the list first so the count covers only this command; the typed text labels any
		// failure.
		player.received.clear();
		server.run(player.getName() + " " + typed);
		assertEquals(lines, player.received.size(), typed);
		assertEquals(lastLine, player.received.get(lines - 1), typed);
	}

	@Test
	void withoutPermissionFeedAndHealRefuseAndGamemodeSaysNothing() {
		StandinPlayer bob = join("Bob 5 5");
		server.run("Bob /feed");
		server.run("Bob /heal");
		server.run("Bob /gamemode creative");
		assertEquals(asList("§cYou are not permitted to this command", "§cYou are not permitted to this command"), bob.received);
		assertEquals(5, bob.food);
		assertEquals(5.0, bob.health);
		assertEquals(GameMode.SURVIVAL, bob.mode);
	}

	@Test
	void permissionForOneselfDoesNotReachOthers() {
		// Alice holds the permissions for herself only, without the .other ones granted in the
		// heal and gamemode tests.
		StandinPlayer alice = join("Alice 20 20 kexx.feed kexx.heal kexx.gamemode");
		StandinPlayer bob = join("Bob 5 5");
		server.run("Alice /feed Bob");
		server.run("Alice /heal Bob");
		server.run("Alice /gamemode creative Bob");
		assertEquals(asList("§cYou are not permitted to feed others!", "§cYou are not permitted to heal others!",
				"§cYou are not permitted to this command!"), alice.received);
		assertEquals(5, bob.food);
		assertEquals(5.0, bob.health);
		assertEquals(GameMode.SURVIVAL, bob.mode);
	}

	@Test
	void aPlayerNotFoundIsReported() {
		StandinPlayer alice = join("Alice 20 20 op");
		for(String line : new String[] { "/feed Nobody", "/heal Nobody", "/gamemode 1 Nobody", "/kick Nobody", "/kick Nobody for spam" }) {
			server.run("Alice " + line);
		}
		// Feed and heal share one wording, while gamemode and kick each use another, with or
		// without a kick reason.
		assertEquals(asList("§cPlayer is not found!", "§cPlayer is not found!", "§cPlayer not found", "§cUser not found", "§cUser not found"),
				alice.received);
	}

	@Test
	void kickWithoutPermissionKicksTheSenderInstead() {
		// Alice holds kexx.feed but not kexx.kick, so the kick falls on her and Bob stays online.
		StandinPlayer alice = join("Alice 20 20 kexx.feed");
		StandinPlayer bob = join("Bob 20 20");
		server.run("Alice /kick Bob");
		assertFalse(alice.online);
		assertTrue(bob.online);
	}
}
