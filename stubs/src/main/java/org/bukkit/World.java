// Stand-in for the Bukkit server API, which no reachable registry serves: the one world, holding
// its players, mobs and dropped items.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class World {
    private final List<Entity> entities = new ArrayList<>();

    /** Every entity adds itself here when it is made. */
    public List<Entity> getEntities() {
        return entities;
    }

    public Location getSpawnLocation() {
        // Always 0 64 0 in this stub, unlike Bukkit, where each world has its own spawn that can
        // be set.
        return new Location(this, 0, 64, 0, 0, 0);
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        // The item lies exactly at the given location in this stub, while Bukkit's
        // dropItemNaturally offsets it a little at random.
        return new Item(location, item.clone());
    }

    /** Nothing to draw on. */
    public void spawnParticle(Particle particle, Location location, int count) {
    }

    /** The nearest entity whose box the ray crosses within maxDistance, with the point where it enters. */
    public RayTraceResult rayTraceEntities(Location start, Vector direction, double maxDistance) {
        double[] from = {start.getX(), start.getY(), start.getZ()};
        double length = Math.sqrt(direction.getX() * direction.getX() + direction.getY() * direction.getY() + direction.getZ() * direction.getZ());
        double[] step = {direction.getX() / length, direction.getY() / length, direction.getZ() / length};
        RayTraceResult nearest = null;
        double nearestDistance = maxDistance;
        for (Entity entity : entities) {
            Location at = entity.getLocation();
            double half = entity.getWidth() / 2;
            double[] low = {at.getX() - half, at.getY(), at.getZ() - half};
            double[] high = {at.getX() + half, at.getY() + entity.getHeight(), at.getZ() + half};
            double enter = 0;
            double leave = nearestDistance;
            for (int axis = 0; axis < 3; axis++) {
                if (step[axis] == 0) {
                    if (from[axis] < low[axis] || from[axis] > high[axis]) {
                        enter = Double.POSITIVE_INFINITY;
                    }
                } else {
                    double a = (low[axis] - from[axis]) / step[axis];
                    double b = (high[axis] - from[axis]) / step[axis];
                    enter = Math.max(enter, Math.min(a, b));
                    leave = Math.min(leave, Math.max(a, b));
                }
            }
            if (enter <= leave) {
                nearestDistance = enter;
                nearest = new RayTraceResult(new Vector(from[0] + step[0] * enter, from[1] + step[1] * enter, from[2] + step[2] * enter), entity);
            }
        }
        return nearest;
    }
}
