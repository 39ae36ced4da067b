/*
 * Bukkit plugin that replaces the default join and quit chat lines with config-driven titles and
 * action-bar messages. onEnable saves the default config, binds the msgreload command to
 * MSGConfig, registers this class for events and sets the PAPI flag if PlaceholderAPI is loaded.
 * Each event reads its text from the config at that moment, swaps the <player> token and passes it
 * through Color before sending.
 */
package me.norlelio.msg;

import me.clip.placeholderapi.PlaceholderAPI;
import me.norlelio.msg.commands.MSGConfig;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener {
    /**
     * Set only in onEnable and read by both handlers; while false, no PlaceholderAPI method is
     * called.
     */
    private Boolean PAPI = false;
    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("msgreload").setExecutor(new MSGConfig(this));
        Bukkit.getPluginManager().registerEvents(this, this);
        if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
            System.out.println("[JoinMSG] Detected Placeholder API");
            PAPI = true;
        } else {
            System.out.println("[JoinMSG] Placeholder API not installed, ignoring!");
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // A null join message stops the server's default chat broadcast, so only the messages
        // below are shown.
        e.setJoinMessage(null);
        // A player with no saved data joins for the first time and gets FirstJoinSubtile instead
        // of Subtile.
        if(!p.hasPlayedBefore()) {
            if(PAPI) {
                // <player> becomes %player_name% before setPlaceholders runs, so PlaceholderAPI
                // fills in the name. Timings are in ticks: with TitleStayTime 70 the title lasts
                // 10+70+20 = 100 ticks, about five seconds.
                p.sendTitle(Color(PlaceholderAPI.setPlaceholders(p,getConfig().getString("Title"))), Color(PlaceholderAPI.setPlaceholders(p,getConfig().getString("FirstJoinSubtile").replace("<player>","%player_name%"))),10,getConfig().getInt("TitleStayTime"),20);
            } else {
                p.sendTitle(Color(getConfig().getString("Title")), Color(getConfig().getString("FirstJoinSubtile").replace("<player>",p.getDisplayName())),10,getConfig().getInt("TitleStayTime"),20);
            }
        } else {
            if(PAPI) {
               p.sendTitle(Color(PlaceholderAPI.setPlaceholders(p,getConfig().getString("Title"))), Color(PlaceholderAPI.setPlaceholders(p,getConfig().getString("Subtile").replace("<player>","%player_name%"))),10,getConfig().getInt("TitleStayTime"),20);
            } else {
               p.sendTitle(Color(getConfig().getString("Title")), Color(getConfig().getString("Subtile").replace("<player>",p.getDisplayName())),10,getConfig().getInt("TitleStayTime"),20);
            }
        }
        for(Player player : Bukkit.getServer().getOnlinePlayers()) {
            // The joining player is skipped, since they already got the title.
            if(player != p) {

                if(PAPI) {
                    // Placeholders resolve against the joining player, not the player receiving
                    // the message.
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Color(PlaceholderAPI.setPlaceholders(p,getConfig().getString("JoinMessage").replace("<player>","%player_name%")))));
                } else {
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Color(getConfig().getString("JoinMessage").replace("<player>",p.getDisplayName()))));
                }

            }
        }


    }

    @EventHandler
    public void onLeave(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        // Null suppresses the default quit broadcast.
        e.setQuitMessage(null);

        for(Player player : Bukkit.getServer().getOnlinePlayers()) {
            if(PAPI) {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Color(PlaceholderAPI.setPlaceholders(p,getConfig().getString("LeaveMessage").replace("<player>","%player_name%")))));
            } else {
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Color(getConfig().getString("LeaveMessage").replace("<player>",p.getDisplayName()))));
            }
        }

    }

    public static String Color(String message) {
        // Turns & codes into colour codes, so "&aHi" shows "Hi" in green.
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
