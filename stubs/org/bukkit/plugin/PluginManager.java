// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.HashSet;
import java.util.Set;

public class PluginManager {

	public final Set<String> enabled = new HashSet<>();

	public boolean isPluginEnabled(String name) {
		// Checks only names added to enabled, unlike Bukkit, which checks loaded plugins.
		return enabled.contains(name);
	}

}
