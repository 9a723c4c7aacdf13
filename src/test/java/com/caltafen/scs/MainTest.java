/*
 * Runs the plugin inside org.bukkit.Bukkit and checks what it prints. Before each test the config
 * file is deleted, standard output is captured in a buffer, and a new Bukkit instance enables the
 * plugin. expect then feeds lines such as "chat Al hi" to the server and matches the whole capture
 * against a regex.
 */
package com.caltafen.scs;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {

	private final Path config = Path.of("plugins/ChatCensor/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out));
		new Bukkit();
	}

	private void expect(String output, String... lines) throws Exception {
		// Drops the output printed while enabling, so only the output of these lines is matched.
		out.reset();
		for (String line : lines) {
			Bukkit.getServer().run(line);
		}
		// (?s) lets . span newlines, and matches must cover the entire output, not just part of
		// it.
		assertTrue(out.toString().matches("(?s)" + output));
	}

	@Test
	public void writesConfig() throws Exception {
		assertTrue(out.toString().contains("V1.0") && Files.readString(config).contains("idiot"));
	}

	@Test
	public void censors() throws Exception {
		expect("\\[to Al] .*Al, no swearing!\nCommand run: say Al: an IDiot\n<Al> hi\n", "chat Al an IDiot", "chat Al hi");
	}

	@Test
	public void reloads() throws Exception {
		Files.writeString(config, "Censored_Words: [fool]");
		expect(".*Reloaded.*Command run.*", "censor reload", "chat Al fool");
	}

	@Test
	public void helps() throws Exception {
		expect(".*/censor reload .*", "censor help");
	}

	@Test
	public void refuses() throws Exception {
		expect("\\[to Al] .*No permission.\n.*Try /censor help\n", "chat Al /censor help", "censor");
	}

	@Test
	public void stops() throws Exception {
		System.setIn(new ByteArrayInputStream("stop".getBytes()));
		Bukkit.main(null);
		assertTrue(out.toString().contains("DISABLE COMPLETE"));
	}
}
