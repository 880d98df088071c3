// Stand-in for the server API.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);
}
