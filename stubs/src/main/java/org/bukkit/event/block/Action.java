// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
