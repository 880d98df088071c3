// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender {
    public void sendMessage(String message) {
        // Prints to standard output, where a Bukkit player receives chat.
        System.out.println("[to " + getName + "] " + message);
    }
}
