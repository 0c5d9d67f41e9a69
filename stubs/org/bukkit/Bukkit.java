// Stand-in for the Bukkit server; its main plays the host.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static final List<Player> players = new ArrayList<>();
	private static final PluginManager pluginManager = new PluginManager();

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Bukkit's list is read-only, but this one is mutable, so tests can seat players.
	 */
	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void broadcastMessage(String message) {
		for(Player player : players){
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public static void dispatchCommand(JavaPlugin plugin, CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0].toLowerCase());
		// On false, Bukkit sends the usage from plugin.yml instead of a slash and the label.
		if(!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))){
			sender.sendMessage("/" + words[0]);
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("console", console);
		for(String arg : args){
			String[] words = arg.split("[=,]");
			players.add(new Player(words[0], Arrays.copyOfRange(words, 1, words.length)));
			senders.put(words[0], players.get(players.size() - 1));
		}
		pluginManager.enabled.add("BossBarAPI");
		JavaPlugin plugin = JavaPlugin.load(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ", 2);
			if(words.length > 1 && senders.containsKey(words[0])){
				dispatchCommand(plugin, senders.get(words[0]), words[1]);
			}
		}
		plugin.onDisable();
	}

}
