/*
 * Checks the kill-streak plug-in through its printed particle lines: run feeds a script to
 * Console.main and returns the output, particles pulls the effect name from each particle line,
 * and kills builds a run of kills by one player. Before each test the config file on disk is
 * deleted and the manager's static streak map is cleared, since both outlive a single run;
 * savedConfig reads the file back with SnakeYAML.
 */
package me.dragon0617.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.dragon0617.managers.KillStreakParticlesManager;

import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import stubs.Console;

/**
 * Each test starts the plug-in from its plugin.yml and config.yml on the stand-in server and reads
 * the particles it played.
 */
public class KillStreakParticlesTest {

	private final File config = new File("plugins/KillStreakParticles/config.yml");

	@Before
	public void startFresh() {
		// Deleting first makes enable start with no file, so it writes out the full defaults.
		config.delete();
		KillStreakParticlesManager.streaks.clear();
	}

	private String run(String input) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Console.main(new String[] {"classes"});
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	/** The effect of each particle line, in the order they played. */
	private List<String> particles(String printed) {
		List<String> effects = new ArrayList<String>();
		for (String line : printed.split("\n")) {
			// The effect is the second space-separated word, as World's particle line prints the
			// word particle and then the effect.
			if (line.startsWith("particle ")) effects.add(line.split(" ")[1]);
		}
		return effects;
	}

	private String kills(String killer, int count) {
		StringBuilder input = new StringBuilder();
		// Victims get distinct names, Victim0, Victim1 and so on.
		for (int i = 0; i < count; i++) input.append("kill ").append(killer).append(" Victim").append(i).append('\n');
		return input.toString();
	}

	private Map<String, Object> savedConfig() throws Exception {
		try (InputStream in = new FileInputStream(config)) {
			return new Yaml().load(in);
		}
	}

	@Test
	public void enableWritesTheDefaultsAndKeepsTheOwnersValues() throws Exception {
		assertTrue(run("").contains("enabled KillStreakParticles"));
		Map<String, Object> saved = savedConfig();
		assertEquals(24, saved.size());
		assertEquals(12, saved.get("KillStreakParticle12"));
		assertEquals("HAPPY_VILLAGER", saved.get("KillStreakParticleEffect12"));

		// Replaces the file with one owner-set key; the next run must keep that value and add back
		// the other 23 defaults.
		Files.write(config.toPath(), "KillStreakParticle2: 1\n".getBytes(StandardCharsets.UTF_8));
		assertEquals(Arrays.asList("FIREWORKS_SPARK", "CRIT"), particles(run("kill Alex Steve\ntick\n")));
		saved = savedConfig();
		assertEquals(24, saved.size());
		assertEquals(1, saved.get("KillStreakParticle2"));
	}

	@Test
	public void onlyPlayerKillsCountAndTheFirstStoresOne() throws Exception {
		// Dan's death has no killer, since the console is not a player; the last assertion checks
		// that no handler threw on it, which PluginManager reports as Could not pass.
		String printed = run("kill Alex Steve\ntick\n" + "kill Alex Bob\nkill console Dan\ntick\n");
		assertEquals(Arrays.asList("FIREWORKS_SPARK", "CRIT"), particles(printed));
		// The burst plays at 0,64,0, where every named player is created.
		assertTrue(printed.contains("particle CRIT at 0.0,64.0,0.0 spread 0.7,0.7,0.7 speed 0.0 count 3\n"));
		assertFalse(printed.contains("Could not pass"));
	}

	@Test
	public void thresholdsOneToElevenMatchExactlyAndTwelveFromThereUp() throws Exception {
		// Eleven kills then a tick, then a twelfth and a thirteenth kill each followed by a tick:
		// streak 11 shows HEART, and 12 and 13 both show HAPPY_VILLAGER.
		String printed = run(kills("Alex", 11) + "tick\n" + "kill Alex Bob\ntick\n" + "kill Alex Carl\ntick\n");
		assertEquals(Arrays.asList("HEART", "HAPPY_VILLAGER", "HAPPY_VILLAGER"), particles(printed));
	}

	@Test
	public void dyingOrQuittingResetsTheStreakAndRejoiningTracksTheNewPlayer() throws Exception {
		// Streak 3 shows MAGIC_CRIT; each later kill follows a death and shows FIREWORKS_SPARK,
		// the effect of a streak of 1, so neither the deaths nor the quit let the count carry on.
		String printed = run(kills("Alex", 3) + "kill console Alex\ntick 2\nquit Alex\ntick\nkill Alex Bob\nkill console Alex\ntick\nkill Alex Dan\ntick\n");
		assertEquals(Arrays.asList("MAGIC_CRIT", "FIREWORKS_SPARK", "FIREWORKS_SPARK"), particles(printed));
	}
}
