// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Fired before the held slot moves. */
public class PlayerItemHeldEvent extends PlayerEvent {
    private final int newSlot;

    public PlayerItemHeldEvent(Player player, int newSlot) {
        super(player);
        this.newSlot = newSlot;
    }

    public int getNewSlot() {
        return newSlot;
    }
}
