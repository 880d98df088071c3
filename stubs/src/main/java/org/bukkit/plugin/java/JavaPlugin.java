// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {
    private Server server;
    private Properties description;
    private final HashMap<String, Command> commands = new HashMap<>();

    public void init(Server server, Properties description) {
        this.server = server;
        this.description = description;
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return new File("plugins", description.getProperty("name"));
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getProperty("name"));
    }

    public Command getCommand(String name) {
        // A command counts as declared only when it is a top-level key with an empty value, not an
        // entry under Bukkit's commands section.
        return "".equals(description.getProperty(name)) ? commands.computeIfAbsent(name, Command::new) : null;
    }

    public void onEnable() {}

    public void onDisable() {}
}
