// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.inventory;

public class InventoryView {
    private final Inventory top;

    public InventoryView(Inventory top) {
        this.top = top;
    }

    public Inventory getTopInventory() {
        return top;
    }

    /** The title the inventory was made with. */
    public String getTitle() {
        return top.getTitle();
    }
}
