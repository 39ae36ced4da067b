/*
 * Command executor that reloads the plugin's configuration whenever it runs, ignoring sender and
 * arguments, and always reports success.
 */
package me.norlelio.msg.commands;

import me.norlelio.msg.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public record MSGConfig(Main plugin) implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        plugin.reloadConfig();
        return true;
    }
}
