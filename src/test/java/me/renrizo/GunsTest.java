package me.renrizo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.renrizo.utils.GetWeapon;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/**
 * Players join at 0 64 0 facing +z. A shot's ray starts at the eye and one block ahead, so it runs
 * level at y 65.62: a player standing on the same ground is hit at the head, one at y 65 lower.
 */
class GunsTest extends ServerTest {
    /** An AK-47 in slot 0, held, and its ammo in slot 1, taken from the menus. */
    private Player armed(String name) {
        Player player = Bukkit.join(name);
        // From the gun selector, 10 opens the assault rifle page and 2 gives the AK-47; 26 twice
        // goes back to the item menu, where 1 opens the ammo pages, 10 the rifle ammo, and 2 gives
        // its ammo.
        clickThrough(player, 10, 2, 26, 26, 1, 10, 2);
        lines.clear();
        return player;
    }

    private static int ammo(Player player) {
        return number(data(player.getInventory().getItemInMainHand()), "ammo");
    }

    private static LivingEntity mob(Player near, double x, double z) {
        // With its feet at y 64.5 and a height of 1.95, the box spans 64.5 to 66.45 and so crosses
        // the level ray at 65.62; at x 2 its 0.6 width keeps it beside the ray.
        return new LivingEntity(new Location(near.getWorld(), x, 64.5, z, 0, 0), 0.6, 1.95);
    }

    private Player target(String name, double y, Material helmet) {
        Player player = Bukkit.join(name);
        player.teleport(new Location(player.getWorld(), 0, y, 5, 180, 0));
        player.getInventory().setHelmet(new ItemStack(helmet));
        return player;
    }

    @Test
    void holdingAWeaponShowsItsAmmoAndDurability() {
        Player steve = Bukkit.join("Steve");
        clickThrough(steve, 10, 2);
        steve.getInventory().setItem(2, new ItemStack(Material.REDSTONE_BLOCK));
        lines.clear();
        steve.hold(1);
        steve.hold(2);
        assertTrue(lines.isEmpty());
        steve.hold(0);
        assertEquals(List.of("[Steve] \u00a7aAmmo: \u00a7635/35\u00a7a.", "[Steve] \u00a7aDurability: \u00a7690\u00a7a."), lines);
    }

    @Test
    void reloadAfterAMissLoadsTheAmmoAndHandsBackTheRoundsLeft() {
        Player steve = armed("Steve");
        // Its z of 30 lies beyond the AK-47's range of 25, so the shot spends a round but hits
        // nothing.
        LivingEntity outOfRange = mob(steve, 0, 30);
        steve.use();
        assertEquals(20, outOfRange.getHealth());
        lines.clear();
        steve.swapHands();
        assertEquals(35, ammo(steve));
        assertEquals(Material.AIR, steve.getInventory().getItemInOffHand().getType());
        assertNull(steve.getInventory().getItem(1));
        ItemStack back = steve.getInventory().getItem(2);
        // Worked through: the shot left 34 rounds, the reload took one round to reach 35, and the
        // ammo stack holding the rest lands in slot 2.
        assertEquals(34, number(data(back), "ammo"));
        assertTrue(text(data(back), "ammotype").contains("AK-47ammo"));
        assertEquals(110003, back.getItemMeta().getCustomModelData());
        assertEquals(List.of("[Steve] 35", "[Steve] \u00a72Reload succesfull"), lines);
    }

    @Test
    void reloadWithoutAmmoChangesNothingAndOtherItemsSwap() {
        Player steve = Bukkit.join("Steve");
        clickThrough(steve, 10, 2);
        steve.swapHands();
        // With no ammo in the inventory the swap is refused, and the weapon stays in the main hand
        // with its 35 rounds.
        assertEquals("[Steve] \u00a74je hebt geen ammo voor dit wapen", lines.get(lines.size() - 1));
        assertEquals(Material.IRON_NUGGET, steve.getInventory().getItemInMainHand().getType());
        assertEquals(35, ammo(steve));

        steve.hold(3);
        steve.getInventory().setItemInMainHand(new ItemStack(Material.REDSTONE_BLOCK));
        steve.swapHands();
        assertEquals(Material.REDSTONE_BLOCK, steve.getInventory().getItemInOffHand().getType());
        assertEquals(Material.AIR, steve.getInventory().getItemInMainHand().getType());
    }

    @Test
    void shotHitsTheNearestMobOnTheRay() {
        Player steve = armed("Steve");
        LivingEntity hit = mob(steve, 0, 5);
        LivingEntity behind = mob(steve, 0, 8);
        LivingEntity beside = mob(steve, 2, 5);
        assertTrue(steve.use().isCancelled());
        // The 2.5 damage tag takes 3.0 off this mob; the mob behind it is shielded because only
        // the nearest box on the ray is hit.
        assertEquals(20 - 3.0, hit.getHealth());
        assertEquals(20, behind.getHealth());
        assertEquals(20, beside.getHealth());
        assertEquals(List.of("[Steve] \u00a7aAmmo: \u00a7634/35\u00a7a.", "[Steve] \u00a7aDurability: \u00a7689\u00a7a."), lines);
    }

    @Test
    void headshotDamagesThroughArmourAndTheCooldownHoldsTheNextShot() {
        Player steve = armed("Steve");
        Player alex = target("Alex", 64, Material.IRON_HELMET);
        steve.use();
        steve.use();
        // The second use falls within the 0.40 cooldown and does nothing, as the ammo of 34 shows;
        // the one hit costs 2.5 less 0.1 for the iron helmet, times 1.5 for the head: 20 - 3.6 =
        // 16.4.
        assertEquals(20 - (2.5 - 0.1) * 1.5, alex.getHealth(), 1e-9);
        assertEquals(34, ammo(steve));
    }

    @Test
    void lowerHitsSpareAPlayerAndArmourCutsNoMoreThanThreeQuarters() {
        Player steve = armed("Steve");
        Player alex = target("Alex", 65, Material.IRON_HELMET);
        steve.use();
        assertEquals(20, alex.getHealth());
        assertEquals(34, ammo(steve));

        alex.teleport(new Location(alex.getWorld(), 0, 64, 5, 180, 0));
        alex.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
        Player bob = Bukkit.join("Bob");
        bob.getInventory().setItemInMainHand(GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 1, "Weak", 90, 0.4, 25, 20, 20, 0.4));
        bob.use();
        // Bob's weapon deals 0.4, and the diamond helmet's cut stops at three quarters, so a head
        // hit costs 0.4 x 0.25 x 1.5 = 0.15, leaving 19.85.
        assertEquals(20 - 0.4 * 0.25 * 1.5, alex.getHealth(), 1e-9);
    }

    @Test
    void emptyWeaponHoldsFireAndTheLastDurabilityHitsThenBreaks() {
        Player steve = Bukkit.join("Steve");
        steve.getInventory().setItem(0, GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110003, "AK-47", 90, 2.5, 25, 35, 0, 0.40));
        steve.getInventory().setItem(1, GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110003, "AK-47", 1, 2.5, 25, 35, 35, 0.40));
        LivingEntity hit = mob(steve, 0, 5);
        assertTrue(steve.use().isCancelled());
        assertEquals(0, ammo(steve));
        assertTrue(lines.isEmpty());

        steve.hold(1);
        lines.clear();
        steve.use();
        assertEquals(Material.AIR, steve.getInventory().getItemInMainHand().getType());
        // The empty shot earlier dealt nothing, so the single 3.0 loss comes from this
        // last-durability shot, which still hits before the weapon turns to air.
        assertEquals("[Steve] \u00a7aDurability: \u00a760\u00a7a.", lines.get(1));
        assertEquals(20 - 3.0, hit.getHealth());
    }
}
