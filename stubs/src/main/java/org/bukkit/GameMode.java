// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
