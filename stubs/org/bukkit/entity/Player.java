// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	String getName();

	default void sendMessage(String message) { System.out.println("[to " + getName() + "] " + message); }

	/**
	 * Always false here, while Bukkit checks the player's permissions and operator status.
	 */
	default boolean hasPermission(String name) { return false; }
}
