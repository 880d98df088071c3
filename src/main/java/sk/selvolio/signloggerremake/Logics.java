/*
 * Records sign edits that are not cancelled and not blank. It writes the player, world,
 * coordinates and non-empty lines to the server log, and shows the sign to every online player
 * whose name is in the admin list. It also appends an entry to a per-day text file in the plugin's
 * logs folder. Each step reaches the plugin through the static reference set in onEnable.
 */
package sk.selvolio.signloggerremake;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDate;
import java.time.LocalTime;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class Logics implements Listener {
    @EventHandler
    public void signPlace(SignChangeEvent e) {

        // Signs whose lines are all empty are skipped, so nothing is logged, sent or written.
        if (e.isCancelled() || isClear(e.getLines()))
            return;

        Player p = e.getPlayer();
        Location loc = e.getBlock().getLocation();
        String world = loc.getWorld().getName();
        // Starts at 1 and also advances on empty lines, so the number printed is the line's
        // position on the sign.
        int lineNumber = 1;

        SignLoggerRemake reference = SignLoggerRemake.getReference();

        reference.getLogger().info("[SignLogger - Slovak] Hráč " + p.getName() + " položil cedulku");

        reference.getLogger().info("[SignLogger - Slovak] Cedulka je umiestnena vo svete "
                                    + world + " na suradniciach" + getLocationAsString(loc));

        for (String line : e.getLines())
        {
            if (!line.isEmpty())
                reference.getLogger().info(" | riadok " + lineNumber + " ->\t" + line + "|");

            lineNumber++;
        }

        sendMessageToAdmins(e.getLines(), p.getName(), getLocationAsString(loc));

        try {
            // A failed write is only printed to standard error; the console and chat output above
            // has already gone out.
            addToLog(e.getLines(), loc, p);
        } catch (IOException ex) {
            System.err.println("Error while try to save new informations to log: " + ex);
        }

    }

    private String getLocationAsString(Location loc)
    {
        return "X:" + loc.getBlockX() + " Y: " + loc.getBlockY() + " Z: " + loc.getBlockZ();
    }

    private void addToLog(String[] lines, Location loc, Player player) throws IOException {
        LocalDate ld = LocalDate.now();

        // The name comes from today's day, month and year without zero padding, so every edit on
        // the same day goes to one file.
        File file = new File(SignLoggerRemake.getLogPath() +
                "/SignLog - " + ld.getDayOfMonth() + "." + ld.getMonthValue() + "." + ld.getYear() + ".txt");

        // Append mode keeps the day's earlier entries.
        PrintWriter logFile = new PrintWriter(new FileWriter(file, true));
        logFile.println(getActualTime() + " -------------------------");
        logFile.println("\nSign owned by " + player.getName());

        logFile.println("Sign placed at: X:" +loc.getBlockX() + " Y:" + loc.getBlockY() +" Z:" + loc.getBlockZ() + "\n");

        for (String line : lines)
            if (!line.isEmpty())
                logFile.println("\t| " + line + " |");

        logFile.println(" -------------------------");
        logFile.close();
    }

    private boolean isClear(String[] lines)
    {
        // Also returns true for an array with no elements.
        boolean empty = true;
        for (String line : lines)
            if (!line.isEmpty())
                empty = false;
        return empty;
    }

    private void sendMessageToAdmins(String[] lines, String playerName, String location)
    {
        for (Player p : Bukkit.getOnlinePlayers())
            if (SignLoggerRemake.getReference().isAdmin(p.getName()))
            {
                p.sendMessage(ChatColor.AQUA + "Hrac " + playerName + " pololožil cedulku \n"
                        + "Na súradniciach " + location);

                // Unlike the console and file output, empty lines are sent here too.
                for (String line : lines)
                    p.sendMessage(ChatColor.DARK_AQUA + line);
            }
    }

    private String getActualTime()
    {
        LocalTime localTime = LocalTime.now();
        // Fields are not padded, so 9:05 prints as [9:5].
        return "[" + localTime.getHour() + ":" + localTime.getMinute() + "]";

    }
}
