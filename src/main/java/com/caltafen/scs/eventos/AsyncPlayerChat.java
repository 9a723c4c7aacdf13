/*
 * Censors chat by splitting each message on spaces and comparing every word, case-insensitively,
 * against the Censored_Words list; the first hit warns the player, schedules the configured
 * console command and cancels the message.
 */
package com.caltafen.scs.eventos;

import com.caltafen.scs.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChat implements Listener {

	private final Main plugin = Main.instance;

	@EventHandler
	public void alHablar(AsyncPlayerChatEvent e) {

		FileConfiguration cfg = plugin.getConfig();
		Player p = e.getPlayer();
		String m = e.getMessage();
		String jugador = p.getName();
		// Punctuation stays attached, so "Bad!" does not match an entry "bad".
		String[] words = m.split(" ");
		for (String word : words) {
			for (String censuradas : cfg.getStringList("Censored_Words")) {
				if (word.toLowerCase().equals(censuradas.toLowerCase())) {
					p.sendMessage(cfg.getString("On_Bad_Word.Send_Msg_To_Player").replace("&", "§").replace("{player}", jugador));
					// Chat events may arrive off the main thread, so the command is dispatched
					// through runTask on the server thread.
					Bukkit.getScheduler().runTask(plugin, () -> Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), cfg.getString("On_Bad_Word.Execute_Cmd").replace("&", "§").replace("{player}", jugador).replace("{message}", m)));
					e.setCancelled(true);
					// Only the first censored word triggers the punishment
					return;
				}
			}
		}
	}
}
