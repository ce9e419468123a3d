// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new HashMap<>();

    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) {
        values.put(key, value);
    }

    /** True only when a value of that type is stored under the key. */
    public <T> boolean has(NamespacedKey key, PersistentDataType<T> type) {
        return type.type().isInstance(values.get(key));
    }

    /** Null when nothing is stored under the key. */
    public <T> T get(NamespacedKey key, PersistentDataType<T> type) {
        return type.type().cast(values.get(key));
    }

    public PersistentDataContainer copy() {
        PersistentDataContainer copy = new PersistentDataContainer();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PersistentDataContainer && values.equals(((PersistentDataContainer) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
