/*
 * Handles the telegramchat command: a sender with the permission can see usage, list the
 * configured chat ids, or add or remove one id. Add and remove edit the ChatIds list from the
 * config, write it back, save and reload the config, and then rebuild the bot through Main so that
 * later chat messages go to the new set of ids.
 */
package TelegramChat;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("telegramchat")) {
			// Returning false here also makes the server show the command's usage text.
			if(!sender.hasPermission("telegramchat.*")) {
				sender.sendMessage("§cYou do not have the permission to execute this command!");
				return false;
			}
			if(args.length == 0) {
				sender.sendMessage("§7/telegramchat add <id>");
				sender.sendMessage("§7/telegramchat remove <id>");
				sender.sendMessage("§7/telegramchat listids");
				return true;
			}
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("listids")) {
					List<String> ids = Main.getInstance().getConfig().getStringList("ChatIds");
					if(!ids.isEmpty()) {
						sender.sendMessage("§aLoading List of all Chat Ids..");
					}else {
						sender.sendMessage("§cNo Chat Id available!");
					}
					
					// The list is read from the config a second time; when it is empty, the loop
					// prints nothing after the no-id line.
					for(String id : Main.getInstance().getConfig().getStringList("ChatIds")) {
						sender.sendMessage("§7# §e" + id);
					}
					return true;
				}
			}
			if(args.length == 2) {
				if(args[0].equalsIgnoreCase("add")) {
					String id = args[1];
					List<String> ids = Main.getInstance().getConfig().getStringList("ChatIds");
					// The contains check rejects duplicates, so ids.add only runs when the id is
					// absent and each id is stored at most once.
					if(!ids.contains(id) && ids.add(id)) {
						sender.sendMessage(Main.getInstance().getPrefix() + "§aChat Id <§e" + id + "§a> has been added!");
						Main.getInstance().getConfig().set("ChatIds", ids);
						Main.getInstance().saveConfig();
						Main.getInstance().reloadConfig();
						// reloadBot reads the ids from the config, so it has to run after the list
						// has been set and saved.
						Main.getInstance().reloadBot();
					}else {
						sender.sendMessage(Main.getInstance().getPrefix() + "§cChat Id <§e" + id + "§c> is already in use!");
					}
					return true;
				}
				if(args[0].equalsIgnoreCase("remove")) {
					String id = args[1];
					List<String> ids = Main.getInstance().getConfig().getStringList("ChatIds");
					// remove drops only the first match and returns false when the id is absent,
					// which leads to the not-in-use reply.
					if(ids.remove(id)) {
						sender.sendMessage(Main.getInstance().getPrefix() + "§aChat Id <§e" + id + "§a> has been removed!");
						Main.getInstance().getConfig().set("ChatIds", ids);
						Main.getInstance().saveConfig();
						Main.getInstance().reloadConfig();
						Main.getInstance().reloadBot();
					}else {
						sender.sendMessage(Main.getInstance().getPrefix() + "§cChat Id <§e" + id + "§c> is not in use!");
					}
					return true;
				}
			}
		}
		
		// Other command names, argument counts and unknown subcommands end here, and false lets
		// the server show the usage text.
		return false;
	}

}
