// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.persistence;

public record PersistentDataType<T>(Class<T> type) {
    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
    public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>(Integer.class);
    public static final PersistentDataType<Double> DOUBLE = new PersistentDataType<>(Double.class);
}
