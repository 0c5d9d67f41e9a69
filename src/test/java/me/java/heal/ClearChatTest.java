/*
 * Runs the ClearChat plugin on the stub server and checks each player's kept chat lines, their
 * boss bars and the captured console output. Each test starts from reset stub state and a plugin
 * loaded into a fresh temporary folder, with Alex holding clearchat.all and Sam clearchat.my.
 */
package me.java.heal;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.inventivetalent.bossbar.BossBarAPI;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ClearChatTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private final Player alex = new Player("Alex", "clearchat.all");
	private final Player sam = new Player("Sam", "clearchat.my");
	private JavaPlugin plugin;

	@Before
	public void load() throws Exception {
		System.setOut(new PrintStream(console, true, "UTF-8"));
		// Players, plugin names and bars are static in the stubs, so without this reset one test's
		// state would leak into the next.
		Bukkit.getOnlinePlayers().clear();
		Collections.addAll(Bukkit.getOnlinePlayers(), alex, sam);
		Bukkit.getPluginManager().enabled.add("BossBarAPI");
		BossBarAPI.bars.clear();
		plugin = JavaPlugin.load(plugins.getRoot());
	}

	private static List<String> cleared(String message) {
		// One clear is 200 empty lines and then the notice, which makes 201 entries with the
		// notice at index 200.
		List<String> lines = new ArrayList<>(Collections.nCopies(200, ""));
		lines.add(message);
		return lines;
	}

	@Test
	public void clearsEveryonesChat() {
		Bukkit.dispatchCommand(plugin, alex, "cc");
		Bukkit.dispatchCommand(plugin, Bukkit.getConsoleSender(), "clearchat");
		assertTrue(console.toString().contains("BossBarAPI wurde gefunden!"));
		List<String> lines = cleared("§aDer Chat wurde von §eAlex §ageleert!");
		lines.addAll(cleared("§aDer Chat wurde von §eKonsole §ageleert!"));
		for(Player player : Bukkit.getOnlinePlayers()){
			assertEquals(lines, player.messages);
			// Two clears make 402 lines, and index 401 is the console's notice, so each bar must
			// show the latest clear.
			assertEquals(lines.get(401), BossBarAPI.bars.get(player));
		}
	}

	@Test
	public void clearsOwnChatAndRefuses() throws Exception {
		Bukkit.dispatchCommand(plugin, sam, "cmc");
		Bukkit.dispatchCommand(plugin, sam, "clearchat");
		Bukkit.dispatchCommand(plugin, alex, "clearmychat");
		Bukkit.dispatchCommand(plugin, Bukkit.getConsoleSender(), "cmc");
		List<String> lines = cleared("§aDein Chat wurde geleert!");
		assertEquals(Collections.singletonMap(sam, lines.get(200)), BossBarAPI.bars);
		lines.add("§cDazu hast du keine Rechte!");
		assertEquals(lines, sam.messages);
		// With 202 entries, 201 to 202 is just the refusal, so Alex, who lacks clearchat.my, may
		// not use clearmychat.
		assertEquals(lines.subList(201, 202), alex.messages);
		assertTrue(console.toString("UTF-8").endsWith("\n§cDu kannst diesen Command nicht ausführen!\n"));
	}

	@Test
	public void keepsEditedConfigAcrossRestart() throws Exception {
		// The write needs the ClearChat folder that the first load left, and the reload below then
		// reads this file.
		Files.writeString(plugins.getRoot().toPath().resolve("ClearChat/config.yml"), "settings:\n  use-bossbar: false\nmessages:\n  clearchat: '&1{p}'\n  clearchat-bossbar: ''\n");
		console.reset();
		plugin = JavaPlugin.load(plugins.getRoot());
		Bukkit.dispatchCommand(plugin, alex, "cc");
		plugin.onDisable();
		assertEquals(cleared("§1Alex"), sam.messages);
		assertTrue(BossBarAPI.bars.isEmpty());
		// Since no B appears anywhere before it, the reload printed no BossBarAPI notice, and the
		// output ends with the disable line.
		assertTrue(console.toString().matches("(?s)[^B]*deaktiviert\n"));
	}

}
