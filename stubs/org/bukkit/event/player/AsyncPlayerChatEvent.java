// Stand-in for the game server's chat event.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public record AsyncPlayerChatEvent(CommandSender getPlayer, String getMessage) {
}
