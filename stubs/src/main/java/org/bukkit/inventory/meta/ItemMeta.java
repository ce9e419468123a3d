// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private int customModelData;
    private List<Map.Entry<Attribute, AttributeModifier>> modifiers = new ArrayList<>();
    private PersistentDataContainer data = new PersistentDataContainer();

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public List<String> getLore() {
        return lore;
    }

    /**
     * Keeps the list itself, and clones share it; Bukkit copies the lore.
     */
    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    public int getCustomModelData() {
        return customModelData;
    }

    /**
     * A null argument throws here on unboxing; Bukkit takes null to clear the value.
     */
    public void setCustomModelData(Integer data) {
        customModelData = data;
    }

    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        return modifiers.add(Map.entry(attribute, modifier));
    }

    public List<AttributeModifier> getAttributeModifiers(Attribute attribute) {
        return modifiers.stream().filter(m -> m.getKey() == attribute).map(Map.Entry::getValue).collect(Collectors.toList());
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }

    /** Items hand out and store copies of their meta. */
    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        copy.customModelData = customModelData;
        copy.modifiers = new ArrayList<>(modifiers);
        copy.data = data.copy();
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemMeta)) {
            return false;
        }
        ItemMeta meta = (ItemMeta) other;
        return Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore)
                && customModelData == meta.customModelData && modifiers.equals(meta.modifiers) && data.equals(meta.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, customModelData, modifiers, data);
    }
}
