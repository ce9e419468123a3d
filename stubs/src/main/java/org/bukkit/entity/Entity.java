// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

/** Its box is width wide and deep around its location, and height tall above it. */
public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private Location location;
    private final double width;
    private final double height;

    public Entity(Location location, double width, double height) {
        this.location = location.clone();
        this.width = width;
        this.height = height;
        location.getWorld().getEntities().add(this);
    }

    public UUID getUniqueId() {
        return uuid;
    }

    /** A copy; changing it moves nothing. */
    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }
}
