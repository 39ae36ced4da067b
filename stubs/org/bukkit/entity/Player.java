// Minecraft server stand-in
package org.bukkit.entity;

import java.util.List;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public record Player(String getDisplayName, boolean hasPlayedBefore, List<String> shown) {
    /**
     * Records title and subtitle joined by " / " instead of displaying them, and ignores the fade
     * timings.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { shown.add(title + " / " + subtitle); }
    public Player spigot() { return this; }
    /**
     * Appends the legacy text whatever the message type, where Bukkit sends it to the client.
     */
    public void sendMessage(ChatMessageType type, BaseComponent... components) { shown.add(BaseComponent.toLegacyText(components)); }
}
