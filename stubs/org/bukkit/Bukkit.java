// Minecraft server stand-in
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public final class Bukkit {
    public static List<Player> players = new ArrayList<>();
    public static List<String> plugins = new ArrayList<>();
    public static Bukkit getServer() { return new Bukkit(); }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    public List<Player> getOnlinePlayers() { return players; }
    /**
     * Returns the name itself instead of a Plugin object; an unlisted name gives null, as in
     * Bukkit.
     */
    public Object getPlugin(String name) { return plugins.contains(name) ? name : null; }
    public void registerEvents(Object listener, Object plugin) { }
}
