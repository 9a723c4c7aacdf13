// Bukkit API stand-in.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {

	/**
	 * Bukkit declares this method without a body; here console messages go straight to standard
	 * output.
	 */
	default void sendMessage(String message) { System.out.println(message); }

	default boolean hasPermission(String name) { return true; }
}
