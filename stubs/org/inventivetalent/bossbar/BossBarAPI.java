// Stand-in for the BossBarAPI plugin: keeps and prints each player's bar.
package org.inventivetalent.bossbar;

import java.util.*;

import org.bukkit.entity.Player;

public class BossBarAPI {

	public static final Map<Player, String> bars = new HashMap<>();

	public static void setMessage(Player player, String text, float start, int seconds, float end) {
		bars.put(player, text);
		System.out.println("[" + player.getName() + " boss bar] " + text);
	}

}
