// Stand-in for the game server: loads the plug-in, then reads console lines.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static PluginManager manager;
	public static final Map<String, Command> commands = new HashMap<>();

	public static PluginManager getPluginManager() {
		return manager;
	}

	public static JavaPlugin load(File root) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		manager = new PluginManager();
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(name, c.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(new File(root, "plugins/" + yml.get("name") + "/config.yml"));
		plugin.onEnable();
		return plugin;
	}

	public static void dispatch(String line) throws Exception {
		boolean player = line.matches("\\w+: .*");
		String[] said = player ? line.split(": ", 2) : new String[]{ "CONSOLE", line };
		CommandSender sender = new CommandSender(said[0], !player);
		String[] args = said[1].replaceFirst("^/", "").split(" ");
		Command cmd = commands.get(args[0]);
		if(player && !said[1].startsWith("/")) {
			// The chat event runs on the calling thread and the message itself is never printed,
			// whereas the real server fires it asynchronously and then broadcasts the chat.
			manager.callEvent(new AsyncPlayerChatEvent(sender, said[1]));
		}else if(cmd == null) {
			sender.sendMessage("Unknown command: " + args[0]);
		}else {
			cmd.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File("."));
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			dispatch(line);
		}
		plugin.onDisable();
	}

}
