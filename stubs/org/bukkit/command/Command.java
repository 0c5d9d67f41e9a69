// Stand-in for Bukkit's command.
package org.bukkit.command;

/**
 * Bukkit's Command is abstract, and setExecutor lives on PluginCommand there.
 */
public class Command {

	public CommandExecutor executor;
	public String name;

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

}
