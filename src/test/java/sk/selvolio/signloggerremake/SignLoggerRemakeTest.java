/*
 * Runs the plugin through the stub server and checks its chat output or its dated log file. Each
 * test calls start, then feeds lines: "name sign world x y z a|b|c|d" places a sign, "name
 * /command args" runs a command, and replies show up on captured standard output as "[to name]
 * text".
 */
package sk.selvolio.signloggerremake;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.LocalDate;

import org.bukkit.Server;
import org.bukkit.event.block.SignChangeEvent;
import org.junit.Test;

public class SignLoggerRemakeTest {
    private final File logs = new File("plugins/SignLoggerRemake/logs");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Output is captured before the server enables the plugin, and the log folder is emptied and
     * removed first so startsAndShowsHelp can check that enabling the plugin recreates it.
     */
    private Server start(String... lines) throws Exception {
        if (logs.exists())
            for (File file : logs.listFiles())
                file.delete();
        logs.delete();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server server = new Server(getClass().getClassLoader());
        for (String line : lines)
            server.line(line);
        return server;
    }

    @Test
    public void startsAndShowsHelp() throws Exception {
        start("Alex /signlogger");
        assertTrue(logs.isDirectory());
        assertEquals("[to Alex] §cSIGN LOGGER\n[to Alex] §cAllowed commnads\n[to Alex] §cComming Soon\n", out.toString("UTF-8"));
    }

    @Test
    public void logsSignsWithText() throws Exception {
        // The third sign's lines are all blank, and the fourth, cancelled event has a null block
        // and player.
        start("Steve sign world 10 64 -5 Hello|World||", "Bob sign nether 1 2 3 |x y z|", "Bob sign nether 4 5 6")
                .getPluginManager().callEvent(new SignChangeEvent(null, null, new String[] {"Hi", "", "", ""}, true));
        LocalDate day = LocalDate.now();
        String log = Files.readString(new File(logs, "SignLog - " + day.getDayOfMonth() + "." + day.getMonthValue() + "." + day.getYear() + ".txt").toPath());
        assertTrue(log.contains("Sign owned by Steve\nSign placed at: X:10 Y:64 Z:-5\n\n\t| Hello |\n\t| World |\n -"));
        assertTrue(log.contains("Sign owned by Bob\nSign placed at: X:1 Y:2 Z:3\n\n\t| x y z |\n -"));
        // Three pieces mean exactly two entries, so the blank sign and the cancelled event must
        // not be logged.
        assertEquals(3, log.split("Sign owned").length);
    }

    @Test
    public void spyIsToldOfNewSigns() throws Exception {
        start("Bob /signlogger", "Alex /signlogger spy", "Steve sign world 10 64 -5 Hello|World");
        String told = out.toString("UTF-8");
        assertTrue(told.contains("[to Alex] §bHrac Steve pololožil cedulku \nNa súradniciach X:10 Y: 64 Z: -5\n[to Alex] §3Hello\n[to Alex] §3World\n"));
        // Bob only got the red (§c) help, so an aqua line to him would mean a non-spy was told.
        assertFalse(told.contains("[to Bob] §b"));
    }
}
