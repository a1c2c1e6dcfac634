/*
 * Forwards each player chat message that is not cancelled to Telegram as "name: message" through
 * the plugin's current bot.
 */
package TelegramChat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatHandler implements Listener {

	@EventHandler(ignoreCancelled = true)
	public void chat(AsyncPlayerChatEvent e) {
		Main.getInstance().getBot().sendMessage(e.getPlayer().getName() + ": " + e.getMessage());
	}
	
}
