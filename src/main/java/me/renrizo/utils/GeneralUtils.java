/*
 * Returns an item's persistent data container, read through its meta, where the weapon keys are
 * stored.
 */
package me.renrizo.utils;

import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;

public class GeneralUtils {

    public static PersistentDataContainer getContainer(ItemStack item) {
        return item.getItemMeta().getPersistentDataContainer();
    }

}
