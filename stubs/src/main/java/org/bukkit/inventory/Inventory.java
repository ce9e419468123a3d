// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    /** The stored stack itself, or null when the slot is empty. */
    public ItemStack getItem(int index) {
        ItemStack item = items[index];
        return item == null || item.getAmount() < 1 || item.getType() == Material.AIR ? null : item;
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /** Tops up a similar stack, else puts a copy into the first empty slot; with none, the item is lost. */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            ItemStack similar = null;
            int empty = -1;
            for (int i = items.length - 1; i >= 0; i--) {
                ItemStack item = getItem(i);
                if (item == null) {
                    empty = i;
                } else if (item.isSimilar(stack)) {
                    similar = item;
                }
            }
            if (similar != null) {
                similar.setAmount(similar.getAmount() + stack.getAmount());
            } else if (empty >= 0) {
                items[empty] = stack.clone();
            }
        }
    }

    /** Takes each stack's amount away from the similar stacks, first slot first. */
    public void removeItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int left = stack.getAmount();
            for (int i = 0; i < items.length && left > 0; i++) {
                ItemStack item = getItem(i);
                if (item != null && item.isSimilar(stack)) {
                    int taken = Math.min(left, item.getAmount());
                    left -= taken;
                    item.setAmount(item.getAmount() - taken);
                }
            }
        }
    }
}
