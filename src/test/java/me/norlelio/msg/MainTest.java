/*
 * Tests drive Main through the stub server. Before each test, Bukkit's static lists are emptied so
 * they hold only the returning player Steve, and Main is enabled. Each test then fires join or
 * quit events, or runs the reload command, and checks what players were shown or what the config
 * holds.
 */
package me.norlelio.msg;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
    private final Player steve = new Player("Steve", true, new ArrayList<>());
    private final Main main = new Main();

    @Before
    public void enable() {
        // The stub lists are static and outlive each test, so they are emptied before onEnable
        // reads them.
        Bukkit.players.clear();
        Bukkit.plugins.clear();
        Bukkit.players.add(steve);
        main.onEnable();
    }

    @Test
    public void join() {
        Player newcomer = new Player("Steve", false, new ArrayList<>());
        Bukkit.players.add(newcomer);
        main.onJoin(new PlayerJoinEvent(newcomer));
        main.onJoin(new PlayerJoinEvent(steve));
        // The expected lists give the order each player saw things: the newcomer gets a first-join
        // title, then a join line that Steve also receives. Steve's own rejoin shows only him a
        // welcome-back title.
        assertEquals(Main.Color("[&6Welcome / &eWelcome, Steve!, &aSteve joined]"), newcomer.shown().toString());
        assertEquals(Main.Color("[&aSteve joined, &6Welcome / &eWelcome back, Steve!]"), steve.shown().toString());
    }

    @Test
    public void leaveWithPlaceholderAPI() {
        Bukkit.plugins.add("PlaceholderAPI");
        main.onEnable();
        // The placeholder is set after onEnable, so the message reaches onLeave unexpanded and
        // must be filled in when Steve quits.
        main.getConfig().set("LeaveMessage", "%player_name% left");
        main.onLeave(new PlayerQuitEvent(steve));
        assertEquals(Main.Color("&fSteve left"), steve.shown().get(0));
    }

    @Test
    public void reload() {
        main.getConfig().set("Title", "changed");
        // The stub returns one shared Command for any name, and MSGConfig ignores the null sender
        // and arguments.
        main.getCommand("msgreload").executor.onCommand(null, null, "msgreload", null);
        // Reloading drops the in-memory edit and rereads config.yml, whose Title is expected to be
        // &6Welcome.
        assertEquals("&6Welcome", main.getConfig().getString("Title"));
    }
}
