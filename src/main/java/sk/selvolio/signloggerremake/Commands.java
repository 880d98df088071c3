/*
 * Handles the signlogger command. A single "spy" argument adds the sender's name to the plugin's
 * admin list, which Logics checks before relaying sign text. Every call prints the same three-line
 * banner.
 */
package sk.selvolio.signloggerremake;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("signlogger")) {

            if (args.length == 1 && args[0].equalsIgnoreCase("spy")) {
                SignLoggerRemake.getReference().add(sender.getName());
            }
            sender.sendMessage(ChatColor.RED + "SIGN LOGGER");
            sender.sendMessage(ChatColor.RED + "Allowed commnads");
            sender.sendMessage(ChatColor.RED + "Comming Soon");
        }
        // Returning true stops Bukkit from echoing the command's usage text.
        return true;
    }
}
