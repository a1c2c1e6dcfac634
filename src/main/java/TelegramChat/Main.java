/*
 * Plugin entry point that, on enable, stores the static instance and adds config defaults for the
 * bot token and chat ids. It then registers the chat listener and the command executor and builds
 * the first Bot from the config.
 */
package TelegramChat;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;
	/**
	 * Volatile so that the chat listener, which runs off the main thread, sees a bot that
	 * reloadBot has replaced.
	 */
	private volatile Bot bot;
	
	@Override
	public void onEnable() {
		instance = this;
		
		getInstance().getConfig().options().copyDefaults(true);
		
		getInstance().getConfig().addDefault("BotAuth", "");
		getInstance().getConfig().addDefault("ChatIds", Arrays.asList(""));
		getInstance().saveConfig();
		getInstance().reloadConfig();
		
		Bukkit.getPluginManager().registerEvents(new ChatHandler(), this);
		
		getCommand("telegramchat").setExecutor(new Commands());
		
		bot = new Bot(getInstance().getConfig().getString("BotAuth"), getInstance().getConfig().getStringList("ChatIds"));
	}
	
	@Override
	public void onDisable() {
		
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	public Bot getBot() {
		return bot;
	}
	
	public String getPrefix() {
		return "§7[§bTelegramChat§7] ";
	}
	
	public void reloadBot() {
		bot = new Bot(getInstance().getConfig().getString("BotAuth"), getInstance().getConfig().getStringList("ChatIds"));
	}
	
}
