// Stand-in for the game server's console or a player.
package org.bukkit.command;

public record CommandSender(String getName, boolean console) {

	public boolean hasPermission(String permission) {
		return console;
	}

	public void sendMessage(String message) {
		System.out.println(getName + ": " + message.replaceAll("§.", ""));
	}

}
