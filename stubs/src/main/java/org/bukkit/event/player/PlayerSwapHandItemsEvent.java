// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** Fired before the hands swap. */
public class PlayerSwapHandItemsEvent extends PlayerEvent {
    private final ItemStack offHandItem;

    public PlayerSwapHandItemsEvent(Player player, ItemStack offHandItem) {
        super(player);
        this.offHandItem = offHandItem;
    }

    /** The stack about to go to the off hand: the one in the main hand now. */
    public ItemStack getOffHandItem() {
        return offHandItem;
    }
}
