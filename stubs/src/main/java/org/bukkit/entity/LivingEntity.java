// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
    private double health = 20;

    public LivingEntity(Location location, double width, double height) {
        super(location, width, height);
    }

    public double getHealth() {
        return health;
    }

    public void damage(double amount) {
        health = Math.max(0, health - amount);
    }
}
