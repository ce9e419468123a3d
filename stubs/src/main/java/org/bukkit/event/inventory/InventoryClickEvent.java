// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {
    private final InventoryView view;
    private final Player whoClicked;
    private final int slot;
    private final int rawSlot;

    /** slot counts within the clicked inventory; rawSlot counts the open menu first, then the player's own. */
    public InventoryClickEvent(InventoryView view, Player whoClicked, int slot, int rawSlot) {
        this.view = view;
        this.whoClicked = whoClicked;
        this.slot = slot;
        this.rawSlot = rawSlot;
    }

    public InventoryView getView() {
        return view;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public int getSlot() {
        return slot;
    }

    public int getRawSlot() {
        return rawSlot;
    }
}
