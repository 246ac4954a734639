// Stand-in for the server's start: puts players online in one world, loads a plug-in by its
// plugin.yml, enables it and runs the command lines typed at the console or by a player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class builds the world and players and runs commands
 * itself.
 */
public class Server {
	private final World world = new World();
	final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console = new CommandSender();

	public Server(String... names) {
		Bukkit.server = this;
		for (String name : names) {
			players.put(name, new Player(name, world, new Location(10 * players.size(), 64, 0)));
		}
	}

	public JavaPlugin load(File plugin) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		main.commands = commands;
		main.onEnable();
		return main;
	}

	/** Runs "command args" at the console or "Name: command args" as a player; gives the horses spawned. */
	public List<Horse> dispatch(String line) {
		CommandSender sender = console;
		int colon = line.indexOf(": ");
		if (colon > 0) {
			sender = players.get(line.substring(0, colon));
			line = line.substring(colon + 2);
		}
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		PluginCommand command = commands.get(words[0]);
		int before = world.entities.size();
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		return new ArrayList<>(world.entities.subList(before, world.entities.size()));
	}

	/** Arguments: the plug-in jar, then the names of the players to put online. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(Arrays.copyOfRange(args, 1, args.length));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			for (Horse horse : server.dispatch(line)) {
				System.out.println(horse);
			}
		}
	}
}
