/*
 * Plugin entry point. On enable it registers the sign listener and the signlogger command, and
 * creates the logs folder. It then publishes itself through a static reference, which the other
 * classes use for logging, the log path and the admin name list.
 */
package sk.selvolio.signloggerremake;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

public final class SignLoggerRemake extends JavaPlugin
{
    private static SignLoggerRemake reference;

    /**
     * Names added by the spy command, kept only in memory.
     */
    private ArrayList<String> admins = new ArrayList<>();


    @Override
    public void onEnable() {
        // Plugin startup logic
        getLogger().info("[SignLogger - Slovak] sa zapol");

        getServer().getPluginManager().registerEvents(new Logics(), this);
        this.getCommand("signlogger").setExecutor(new Commands());

        createFolder();

        reference = this;
    }

    public static final File getLogPath()
    {
        return new File(reference.getDataFolder(), "/logs/");
    }

    private void createFolder()
    {
        File folder = new File(this.getDataFolder(), "logs");
        if (!folder.exists()) {
            // The data folder is created first because mkdir does not create missing parent
            // folders for logs.
            getDataFolder().mkdir();
            folder.mkdir();
        }
    }

    public static SignLoggerRemake getReference() {
        return reference;
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getLogger().info("[SignLogger - Slovak] sa vypol");

    }

    public void add(String name)
    {
        admins.add(name);
    }

    public boolean isAdmin(String name)
    {
        return admins.contains(name);
    }
}
