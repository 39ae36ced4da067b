// Minecraft server stand-in
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private final Command command = new Command();
    private YamlConfiguration config;
    public void onEnable() { }
    public void saveDefaultConfig() { reloadConfig(); }
    /**
     * Reads the bundled /config.yml, not Bukkit's data-folder file; saveDefaultConfig only calls
     * this and writes nothing.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))); }
    public YamlConfiguration getConfig() { return config; }
    /**
     * Any name yields one shared Command; Bukkit gives null for commands the plugin does not
     * declare.
     */
    public Command getCommand(String name) { return command; }
}
