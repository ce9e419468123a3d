// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MOVEMENT_SPEED, GENERIC_MAX_HEALTH
}
