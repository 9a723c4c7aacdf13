/*
 * Serves as the plugin's entry point: on enable it publishes itself through the static instance,
 * caches the colour-coded chat prefix, registers the chat listener and binds the censor command,
 * then writes default config values to disk and logs the elapsed time to the console. On disable
 * it clears both static fields.
 */
package com.caltafen.scs;

import com.caltafen.scs.comandos.Censor;
import com.caltafen.scs.eventos.AsyncPlayerChat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	ConsoleCommandSender cs = Bukkit.getServer().getConsoleSender();
	public static Main instance;
	public static String prefix = "§f[§cChatCensor§f] ";
	public static String chatprefix;

	@Override
	public void onEnable() {

		long cT = System.currentTimeMillis();

		this.cs.sendMessage("§6§m=======[§r§4ChatCensor §6<-> §4V" + this.getDescription().getVersion() + "§6§m]=======§r");
		cs.sendMessage("§9> §eEnabling...");

		instance = this;
		// Turns & colour codes from the config into § codes, e.g. "&cHi" becomes "§cHi".
		chatprefix = getConfig().getString("ChatPrefix").replace("&", "§");

		// Must follow the instance assignment, because the listener copies Main.instance into its
		// own field when it is constructed.
		registerEvents(this, new AsyncPlayerChat());

		getCommand("censor").setExecutor(new Censor(this));

		this.getConfig().options().copyDefaults(true);
		this.saveConfig();

		cs.sendMessage("§9> §2ENABLE COMPLETE §e(Took §d" +(System.currentTimeMillis()-cT)+ "ms§e)");
		this.cs.sendMessage("§6§m=======[§r§4ChatCensor §6<-> §4V" + this.getDescription().getVersion() + "§6§m]=======§r");
	}

	@Override
	public void onDisable() {

		long cT = System.currentTimeMillis();

		this.cs.sendMessage("§6§m=======[§r§4ChatCensor §6<-> §4V" + this.getDescription().getVersion() + "§6§m]=======§r");
		cs.sendMessage("§9> §eDisabling...");

		instance = null;
		chatprefix = null;

		cs.sendMessage("§9> §2DISABLE COMPLETE §e(Took §d" +(System.currentTimeMillis()-cT)+ "ms§e)");
		this.cs.sendMessage("§6§m=======[§r§4ChatCensor §6<-> §4V" + this.getDescription().getVersion() + "§6§m]=======§r");
	}

	public static void registerEvents(Plugin plugin, Listener... listeners) {
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}

	/**
	 * Only reached for commands without their own executor; censor has one, so it never lands
	 * here.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){return false;}
}
