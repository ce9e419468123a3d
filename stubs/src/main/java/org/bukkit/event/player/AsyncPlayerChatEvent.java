// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** After the listeners the server sends String.format(format, display name, message) to every player. */
public class AsyncPlayerChatEvent extends PlayerEvent {
    private final String message;
    private String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
