/*
 * Handles the censor command, reading every message from the plugin config on each call and
 * filling colour codes and the {prefix} placeholder. Any use needs the censor.reload permission;
 * "reload" reloads the config, "help" prints a help menu that also needs censor.help, and anything
 * else answers with the unknown-command message.
 */
package com.caltafen.scs.comandos;

import com.caltafen.scs.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class Censor implements CommandExecutor {

	private final Main plugin;

	public Censor(Main instance) {
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		FileConfiguration cfg = this.plugin.getConfig();

		String prefix = cfg.getString("ChatPrefix").replace("&", "§");

		if (cmd.getName().equalsIgnoreCase("censor")) {
			if (!sender.hasPermission("censor.reload")) {
				sender.sendMessage(cfg.getString("Messages.No_Perm").replace("&", "§").replace("{prefix}", prefix));
				return true;
			}
			
			if (args.length == 0) {
				sender.sendMessage(cfg.getString("Messages.Ukwn_Cmd").replace("&", "§").replace("{prefix}", prefix));
				return true;
			} else if (args[0].equalsIgnoreCase("reload")) {
				if (sender.hasPermission("censor.reload")) {
					// cfg still points at the configuration read before this reload, so the
					// confirmation below uses the old text.
					plugin.reloadConfig();
					sender.sendMessage(cfg.getString("Messages.cfg_rel").replace("&", "§").replace("{prefix}", prefix));
					return true;
				} else {
					sender.sendMessage(cfg.getString("Messages.No_Perm").replace("&", "§").replace("{prefix}", prefix));
				}
			} else if (!args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(cfg.getString("Messages.Ukwn_Cmd").replace("&", "§").replace("{prefix}", prefix));
			}
			
			// args[0] exists here because the empty case returned earlier.
			if (args[0].equalsIgnoreCase("help")) {
				if (sender.hasPermission("censor.help")) {
					sender.sendMessage(ChatColor.GREEN + "<" + ChatColor.GRAY + "----------" + ChatColor.RED + "SuperChatCensor" + ChatColor.GRAY + "----------" + ChatColor.GREEN + ">");
					sender.sendMessage(ChatColor.GREEN + "/censor help" + " " + cfg.getString("Helpmenu.Help").replace("&", "§"));
					sender.sendMessage(ChatColor.GREEN + "/censor reload" + " " + cfg.getString("Helpmenu.Reload").replace("&", "§"));
				} else {
					sender.sendMessage(cfg.getString("Messages.No_Perm").replace("&", "§").replace("{prefix}", prefix));
				}
			}
			// Returning true stops Bukkit from printing the command's usage line.
			return true;
		}
		return false;
	}
}
