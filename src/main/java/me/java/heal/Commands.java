/*
 * Sends the four chat commands to the plugin's clearing methods after checking who sent them. cc
 * and clearchat need clearchat.all from a player, and the console runs them with no check. cmc and
 * clearmychat need clearchat.my and turn the console away with a fixed message. A player without
 * the permission gets messages.no-permission with & color codes translated.
 */
package me.java.heal;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Each command name gets its own instance. Every instance handles all four names and branches on
 * the one used.
 */
public class Commands implements CommandExecutor{

	/**
	 * Gives access to the plugin's config and to its clearchat and clearmychat methods.
	 */
	private ClearChat plugin;
	
	public Commands(ClearChat clearChat){
		this.plugin = clearChat;
	}
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
				
		// Command names compare case-insensitively. cc and clearchat behave alike, as do cmc and
		// clearmychat.
		if(cmd.getName().equalsIgnoreCase("cc")){
			if(cs instanceof Player){
				Player p = (Player)cs;
				if(p.hasPermission("clearchat.all") == true){
					plugin.clearchat(p.getName());
				}else{
					String noperm = plugin.getConfig().getString("messages.no-permission");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}else{
				// The console has no player name, so the console-name setting fills {p} in the
				// announcement.
				String console = plugin.getConfig().getString("messages.console-name");
				plugin.clearchat(console);
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("clearchat")){
			if(cs instanceof Player){
				Player p = (Player)cs;
				if(p.hasPermission("clearchat.all") == true){
					plugin.clearchat(p.getName());
				}else{
					String noperm = plugin.getConfig().getString("messages.no-permission");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}else{
				String console = plugin.getConfig().getString("messages.console-name");
				plugin.clearchat(console);
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("cmc")){
			if(cs instanceof Player){
				Player p = (Player)cs;
				if(p.hasPermission("clearchat.my") == true){
					plugin.clearmychat(p);
				}else{
					String noperm = plugin.getConfig().getString("messages.no-permission");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}else{
				// Any sender that is not a player, such as the console or a command block, ends up
				// here because it has no chat of its own to clear.
				cs.sendMessage("§cDu kannst diesen Command nicht ausführen!");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("clearmychat")){
			if(cs instanceof Player){
				Player p = (Player)cs;
				if(p.hasPermission("clearchat.my") == true){
					plugin.clearmychat(p);
				}else{
					String noperm = plugin.getConfig().getString("messages.no-permission");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}else{
				cs.sendMessage("§cDu kannst diesen Command nicht ausführen!");
			}
		}
		
		
		// Returning true even after a denial means Bukkit never shows the command's usage text.
		return true;
		
	}

}
