// Bukkit API and Minecraft server stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements ConsoleCommandSender {

	private static Bukkit server;
	private final List<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;

	public Bukkit() throws Exception {
		server = this;
		plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		new Bukkit();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			server.run(line);
		}
		server.plugin.onDisable();
	}

	public static Bukkit getServer() { return server; }

	public static Bukkit getScheduler() { return server; }

	/**
	 * Runs the task at once on the calling thread, while Bukkit schedules it for a later server
	 * tick.
	 */
	public void runTask(Plugin plugin, Runnable task) { task.run(); }

	public void run(String line) throws Exception {
		String[] chat = line.split(" ", 3);
		if (!chat[0].equals("chat")) {
			dispatchCommand(this, line);
			return;
		}
		Player player = () -> chat[1];
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, chat[2]);
		if (chat[2].startsWith("/")) {
			dispatchCommand(player, chat[2].substring(1));
			return;
		}
		for (Listener listener : listeners) {
			for (var method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					// Every @EventHandler method receives the chat event whatever its parameter
					// type, and priority is ignored, unlike Bukkit.
					method.invoke(listener, event);
				}
			}
		}
		if (!event.isCancelled()) {
			System.out.println("<" + chat[1] + "> " + chat[2]);
		}
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			System.out.println("Command run: " + line);
		} else {
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public ConsoleCommandSender getConsoleSender() { return this; }

	public Bukkit getPluginManager() { return this; }

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
}
