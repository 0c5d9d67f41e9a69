// Stand-in for Bukkit's JavaPlugin; load is the server's part.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();
	private File configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		if(!configFile.exists()){
			configFile.getParentFile().mkdirs();
			try{
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * Unlike Bukkit, the jar's config.yml is not added as defaults, so keys missing from the file
	 * read as null or false.
	 */
	public FileConfiguration getConfig() {
		if(config == null){
			try(InputStream in = new FileInputStream(configFile)){
				config = new FileConfiguration(new Yaml().load(in));
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()){
			Command command = new Command();
			command.name = (String) name;
			plugin.commands.put(command.name, command);
		}
		plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
		plugin.onEnable();
		return plugin;
	}

}
