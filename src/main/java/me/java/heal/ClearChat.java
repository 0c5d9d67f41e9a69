/*
 * Clears chat for everyone or for one player by flooding it with 200 blank lines, then shows a
 * message from the config. onEnable registers a Commands executor for each of the four command
 * names and saves the default config. The executor then calls clearchat or clearmychat. When
 * settings.use-bossbar is true and the BossBarAPI plugin is enabled, both methods also show a boss
 * bar, and they check that plugin again on every call.
 */
package me.java.heal;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.inventivetalent.bossbar.BossBarAPI;

public class ClearChat extends JavaPlugin{

	@Override
	public void onEnable() {

		ConsoleCommandSender ccs = Bukkit.getConsoleSender();
		ccs.sendMessage("§aClearChat §7version §e1.0 §7by §9ExampleDev §aaktiviert");
		// Commands picks its branch by command name, so these four names must match the ones it tests.
		this.getCommand("cc").setExecutor(new Commands(this));
		this.getCommand("clearchat").setExecutor(new Commands(this));
		this.getCommand("cmc").setExecutor(new Commands(this));
		this.getCommand("clearmychat").setExecutor(new Commands(this));
		// Writes the bundled config.yml only if no config file exists yet, so an edited config is
		// kept across restarts.
		this.saveDefaultConfig();
		// This check only reports to the console. A missing BossBarAPI does not stop the plugin;
		// the clearing methods just skip the bar.
		if(this.getConfig().getBoolean("settings.use-bossbar") == true){
			if(Bukkit.getPluginManager().isPluginEnabled("BossBarAPI") == true){
				ccs.sendMessage("§a§lBossBarAPI wurde gefunden!");
			}else{
				ccs.sendMessage("§c§lBossBarAPI konnt nicht gefunden werden!");
			}
		}

	}

	@Override
	public void onDisable() {

		ConsoleCommandSender ccs = Bukkit.getConsoleSender();
		ccs.sendMessage("§aClearChat §7version §e1.0 §7by §9ExampleDev §cdeaktiviert");

	}

	public void clearchat(String playername){
		// push previous messages out of view for everyone
		for(int i = 0; i < 200; i++){
			Bukkit.broadcastMessage("");
		}
		// {p} becomes the name passed in. For example, "&a{p} cleared the chat" for player Alex
		// becomes "&aAlex cleared the chat", and then &a is turned into a color code.
		String clearchat = this.getConfig().getString("messages.clearchat");		
		clearchat = clearchat.replace("{p}", playername);
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', clearchat));
		String bossbar = this.getConfig().getString("messages.clearchat-bossbar");		
		bossbar = bossbar.replace("{p}", playername);
		if(getConfig().getBoolean("settings.use-bossbar") == true){
			for(Player player: Bukkit.getOnlinePlayers()){
				// The plugin check sits inside the loop, so it runs once for each online player.
				if(Bukkit.getPluginManager().isPluginEnabled("BossBarAPI") == true){
					BossBarAPI.setMessage(player, ChatColor.translateAlternateColorCodes('&', bossbar), 100F, 10, 0F);
				}
			}
		}else{
			// Nothing follows the if, so this return ends the method just as falling through
			// would.
			return;
		}

	}

	public void clearmychat(Player p){
		// push previous messages out of view for this player only
		for(int i = 0; i < 200; i++){
			p.sendMessage("");
		}
		// Unlike clearchat, neither message here has {p} replaced.
		String clearmychat = this.getConfig().getString("messages.clearmychat");
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', clearmychat));
		String bossbar = this.getConfig().getString("messages.clearmychat-bossbar");
		if(getConfig().getBoolean("settings.use-bossbar") == true){
			if(Bukkit.getPluginManager().isPluginEnabled("BossBarAPI") == true){
				// Only the calling player sees this bar.
				BossBarAPI.setMessage(p, ChatColor.translateAlternateColorCodes('&', bossbar), 100F, 10, 0F);
			}
		}
	}

}
