// Stand-in for the game server: loads the plugin in plugin.yml and runs console lines as players.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final HashMap<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    /**
     * Unlike Bukkit, where Server is an interface, this stub is a class whose constructor loads
     * and enables the plugin named by plugin.yml's main key, read as Java properties rather than
     * YAML.
     */
    public Server(ClassLoader loader) throws Exception {
        Bukkit.server = this;
        new File("plugins").mkdir();
        Properties description = new Properties();
        description.load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getConstructor().newInstance();
        plugin.init(this, description);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Not in Bukkit: runs one console line as a player.
     */
    public boolean line(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ", 7);
        if (words[0].equals("stop"))
            return false;
        Player player = players.computeIfAbsent(words[0], Player::new);
        if (words[1].equals("sign")) {
            String[] lines = Arrays.copyOf(((words.length > 6 ? words[6] : "") + "|||").split("\\|", 5), 4);
            Location location = new Location(new World(words[2]), Integer.parseInt(words[3]),
                    Integer.parseInt(words[4]), Integer.parseInt(words[5]));
            pluginManager.callEvent(new SignChangeEvent(new Block(location), player, lines, false));
            return true;
        }
        words = line.split(" ");
        String label = words[1].substring(1);
        Command command = plugin.getCommand(label);
        if (command == null)
            player.sendMessage("Unknown command.");
        else
            command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
        return true;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Server.class.getClassLoader());
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine() && server.line(in.nextLine()));
        server.plugin.onDisable();
    }
}
