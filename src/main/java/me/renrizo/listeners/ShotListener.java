/*
 * Turns a right click with a tagged weapon item into an instant ray-traced shot. onClick checks
 * the main-hand item for the weaponnumber key and gates the shot on a per-player cooldown map and
 * on stored ammo. It then traces a ray as far as the item's range and applies damage through
 * handleHeadshot or handleMobHit, both of which pass the base damage through acutalDamage. Ammo,
 * durability, range, damage and cooldown all live as keys in the item's persistent data container,
 * so every getter and setter reads whatever stack is in the main hand at that moment.
 */
package me.renrizo.listeners;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.renrizo.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class ShotListener implements Listener {

    /**
     * Distance in blocks that the ray start is pushed ahead of the eye, so the trace begins
     * outside the shooter's own hitbox and does not report the shooter as the hit.
     */
    private double offset = 1;
    /**
     * Holds each player's cooldown expiry time in epoch milliseconds, in memory on this listener
     * instance only.
     */
    private final Map<UUID, Long> cooldowns = new HashMap<>();

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        // Only right clicks fire; left clicks and physical actions pass through untouched.
        if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            Player player = e.getPlayer();
            ItemStack hand = player.getInventory().getItemInMainHand();
            // An empty hand has no meta to read, so the method returns before any container
            // lookup.
            if (hand.getType() == Material.AIR) {
                return;
            }
            ItemMeta meta = hand.getItemMeta();
            PersistentDataContainer container = meta.getPersistentDataContainer();
            // Range is read before the weapon check; on items without the key it is null, but it
            // is only used inside the weapon branch.
            Integer distance = container.get(new NamespacedKey(Main.getPlugin(), "range"), PersistentDataType.INTEGER);

            // Check if the item in hand is a custom weapon item
            if (hand.hasItemMeta() && meta.getPersistentDataContainer().has(new NamespacedKey(Main.getPlugin(), "weaponnumber"), PersistentDataType.DOUBLE)) {
                // Prevent shooting if the player is on cooldown
                e.setCancelled(true);
                // The click is cancelled before the cooldown and ammo checks, so a weapon never
                // does its normal item action, even when the shot is refused.
                if (isOnCooldown(player)) {
                    return; // Don't allow shooting while on cooldown
                }
                // Ammo is checked before setCooldown, so clicking an empty weapon does not start a
                // new cooldown.
                if (getAmmo(player) < 1){
                    return;
                }
                setCooldown(player);

                // The shot leaves from the eye, along the aim; the flame shows two blocks above the
                // feet.
                Location location = player.getEyeLocation();
                player.getWorld().spawnParticle(Particle.FLAME, player.getLocation().add(0, 2, 0), 0);

                Vector vector = location.getDirection();
                // Example: an eye at (0, 65.6, 0) looking along +X with offset 1 gives a ray start
                // of (1, 65.6, 0), and the ray then runs up to distance blocks in the same
                // direction.
                Location rayStart = location.clone().add(vector.clone().multiply(offset));
                RayTraceResult result = player.getWorld().rayTraceEntities(rayStart, vector, distance);

                // Ammo and durability drop by one on every shot, hit or miss; the messages after
                // them show the already lowered values.
                setAmmo(player);
                setDurability(player);
                player.sendMessage(ChatColor.GREEN+"Ammo: "+ChatColor.GOLD+getAmmo(player)+"/"+getMaxAmmo(player)+ChatColor.GREEN+".");
                player.sendMessage(ChatColor.GREEN+"Durability: "+ChatColor.GOLD+getDurability(player)+ChatColor.GREEN+".");
                // With no hit, hitEntity stays null and neither branch below runs.
                Entity hitEntity = result == null ? null : result.getHitEntity();

                // A player only takes damage when the hit point falls inside the head band; any
                // other hit on a player applies nothing here.
                if (hitEntity instanceof Player) {
                    // Check for a headshot
                    if (isHeadshot(player, (Player) hitEntity, result.getHitPosition().toLocation(player.getWorld()))) {
                        handleHeadshot(player, (Player) hitEntity);
                    }

                } else if (hitEntity instanceof LivingEntity) {
                    handleMobHit(player, (LivingEntity) hitEntity);
                }
                // At zero durability the stack in the main hand is emptied, after the hit, which
                // reads the weapon's damage from it.
                if (getDurability(player)<1){
                    player.getInventory().getItemInMainHand().setAmount(0);
                }

            }
        }
    }

    /**
     * Lowers the main-hand ammo by one. It reads the current value through getAmmo and writes the
     * smaller value into the meta copy. It then stores that meta back on the stack, because
     * getItemMeta hands out a copy and the change would otherwise be lost.
     */
    public void setAmmo(Player player) {
        ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();
        container.set(new NamespacedKey(Main.getPlugin(), "ammo"), PersistentDataType.INTEGER, getAmmo(player)-1);
        player.getInventory().getItemInMainHand().setItemMeta(meta);
    }

    /**
     * Returns the stored ammo of the main-hand item, or null when the key is absent; callers unbox
     * it, so the key must be present on the weapon.
     */
    public static Integer getAmmo(Player player) {
        ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();
        return container.get(new NamespacedKey(Main.getPlugin(), "ammo"), PersistentDataType.INTEGER);
    }

    /**
     * Maximum ammo, read the same way; here it only feeds the shot message.
     */
    public static Integer getMaxAmmo(Player player) {
        ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();
        return container.get(new NamespacedKey(Main.getPlugin(), "maxammo"), PersistentDataType.INTEGER);
    }

    public static Integer getDurability(Player player){
        ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();
        return container.get(new NamespacedKey(Main.getPlugin(), "durability"), PersistentDataType.INTEGER);
    }

    // Lowers the durability of the weapon by one
    public void setDurability(Player player) {
        ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();
        container.set(new NamespacedKey(Main.getPlugin(), "durability"), PersistentDataType.INTEGER, getDurability(player) - 1);

        // Writing the meta back is what makes the decrement stick, since the container belongs to
        // the meta copy taken above.
        player.getInventory().getItemInMainHand().setItemMeta(meta);
    }
    // adds durability to the weapon
    public void addDurability(Player player, int dura) {
        ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();
        // A negative dura lowers durability; no bound is applied, so the result can drop below
        // zero or rise past the value the item was built with.
        container.set(new NamespacedKey(Main.getPlugin(), "durability"), PersistentDataType.INTEGER, getDurability(player) + dura);

        player.getInventory().getItemInMainHand().setItemMeta(meta);
    }
    /**
     * Each entry holds the time the cooldown ends, so an expired entry simply compares false and
     * is left in the map.
     */
    private boolean isOnCooldown(Player player) {
        UUID playerId = player.getUniqueId();
        // Check if the cooldown is active and if it's still valid
        if (cooldowns.containsKey(playerId) && System.currentTimeMillis() < cooldowns.get(playerId)) {
            return true;
        }
        return false;
    }

    private void setCooldown(Player player) {
        UUID playerId = player.getUniqueId();
        ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();
        // The cooldown key holds seconds as a double. Example: 0.5 becomes 500 ms, so a shot at
        // time t blocks further shots until t + 500.
        double cooldown = container.get(new NamespacedKey(Main.getPlugin(), "cooldown"), PersistentDataType.DOUBLE);
        cooldown = cooldown*1000;
        // Time (in milliseconds) until the cooldown ends
        long cooldownTime = (long) (System.currentTimeMillis() + cooldown);
        cooldowns.put(playerId, cooldownTime);
    }

    /**
     * Example: base damage 10 against a player whose last armor slot is iron gives acutalDamage
     * 9.9, and 9.9 times 1.5 passes 14.85 to damage.
     */
    private void handleHeadshot(Player shooter, Player hitPlayer) {
        double damageMultiplier = 1.5; // Headshot does 1.5x damage
        double originalDamage = getBaseDamage(shooter);
        double finalDamage = acutalDamage(hitPlayer, originalDamage) * damageMultiplier;
        hitPlayer.damage(finalDamage);
    }

    /**
     * Non-player living targets take acutalDamage's non-player branch, which adds 0.5 to the base,
     * so a 10-damage weapon deals 10.5.
     */
    private void handleMobHit(Player shooter, LivingEntity mob) {
        double damage = getBaseDamage(shooter); // Base damage from the item
        damage = acutalDamage(mob,damage);
        // Apply the final damage to the mob
        mob.damage(damage);
    }

    private double getBaseDamage(Player shooter) {
        ItemMeta meta = shooter.getInventory().getItemInMainHand().getItemMeta();
        PersistentDataContainer container = meta.getPersistentDataContainer();
        // This value is unboxed into a double, so the damage key must exist on the held item.
        return container.get(new NamespacedKey(Main.getPlugin(), "damage"), PersistentDataType.DOUBLE);
    }

    private boolean isHeadshot(Player shooter, Player hitPlayer, Location hitLocation) {
        Location playerEyeLocation = hitPlayer.getEyeLocation();
        double verticalThreshold = 0.15; // Tolerance for a headshot
        // The band runs from 0.15 below the eye up to eye height plus the full body height.
        // Example: an eye at y 65.62 and a height of 1.8 give a band from 65.47 to 67.42.
        if (hitLocation.getY() > playerEyeLocation.getY() - verticalThreshold &&
                hitLocation.getY() < playerEyeLocation.getY() + hitPlayer.getHeight()) {
            return true;
        }
        return false;
    }

    private double acutalDamage(Entity entity,double basedamage) {
        /**
         * leather armor - minimum 0.01
         * chainmail armor - minimum 0.05
         * iron armor - minimum 0.1
         * golden armor - minimum 0.25
         * diamond armor - minimum 0.5
         * netherite armor - minimum 0.5
         *
         * */
        double actualDamage = 0;
        if(entity instanceof Player){
            Player player = (Player) entity;
            //inventory
            Material matBoots = player.getInventory().getBoots() == null ? Material.AIR : player.getInventory().getBoots().getType();
            Material matChest = player.getInventory().getChestplate() == null ? Material.AIR : player.getInventory().getChestplate().getType();
            Material matLeggings = player.getInventory().getLeggings() == null ? Material.AIR : player.getInventory().getLeggings().getType();
            Material matHelmet = player.getInventory().getHelmet() == null ? Material.AIR : player.getInventory().getHelmet().getType();
            //array of the material of the armor
            Material[] mat = {matBoots,matChest,matLeggings,matHelmet};
            //modification damage
            double modification = 0;

            // Each armor piece overwrites modification, so the last matching slot in the order
            // boots, chestplate, leggings, helmet decides the reduction; slots holding no armor
            // keep the previous value.
            for (int i =0; i < 4;i++){
                if(mat[i].equals(Material.LEATHER_BOOTS) || mat[i].equals(Material.LEATHER_LEGGINGS) || mat[i].equals(Material.LEATHER_CHESTPLATE) || mat[i].equals(Material.LEATHER_HELMET)){
                    modification = 0.01;
                } else if (mat[i].equals(Material.CHAINMAIL_BOOTS)|| mat[i].equals(Material.CHAINMAIL_CHESTPLATE) || mat[i].equals(Material.CHAINMAIL_LEGGINGS) || mat[i].equals(Material.CHAINMAIL_HELMET)) {
                    modification = 0.05;
                }else if (mat[i].equals(Material.IRON_BOOTS)|| mat[i].equals(Material.IRON_CHESTPLATE) || mat[i].equals(Material.IRON_LEGGINGS) || mat[i].equals(Material.IRON_HELMET)) {
                    modification = 0.1;
                }
                else if (mat[i].equals(Material.GOLDEN_BOOTS)|| mat[i].equals(Material.GOLDEN_CHESTPLATE) || mat[i].equals(Material.GOLDEN_LEGGINGS) || mat[i].equals(Material.GOLDEN_HELMET)) {
                    modification = 0.25;
                }
                else if (mat[i].equals(Material.DIAMOND_BOOTS)|| mat[i].equals(Material.DIAMOND_CHESTPLATE) || mat[i].equals(Material.DIAMOND_LEGGINGS) || mat[i].equals(Material.DIAMOND_HELMET)) {
                    modification = 0.5;
                }
                else if (mat[i].equals(Material.NETHERITE_BOOTS)|| mat[i].equals(Material.NETHERITE_CHESTPLATE) || mat[i].equals(Material.NETHERITE_LEGGINGS) || mat[i].equals(Material.NETHERITE_HELMET)) {
                    modification = 0.5;
                }
            }
            //bringt de damage op met 25 procent als armor de procent overtuft.
            if (basedamage*0.25>(basedamage-modification)){
                // Damage is the larger of 25% of base and base minus modification. Example: base
                // 10 with diamond gives 9.5; base 0.4 with diamond gives 0.1, because 0.4 - 0.5
                // falls below the 0.1 floor.
                actualDamage = basedamage*0.25;
            }else {
                actualDamage = basedamage-modification;
            }
        }else {
            // Non-player targets ignore armor and get a flat 0.5 bonus.
            actualDamage = basedamage+0.5;
        }
        return actualDamage;
    }
}
