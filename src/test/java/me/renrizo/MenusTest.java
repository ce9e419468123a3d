/*
 * Walks the menus opened by /item weapon slot by slot, checking each page title, that every click
 * event is cancelled, and the tagged weapon and ammo items the pages hand out.
 */
package me.renrizo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.Test;

class MenusTest extends ServerTest {
    @Test
    void everyMenuOpensItsPagesAndBackButtonsAndCancelsClicks() {
        Player steve = Bukkit.join("Steve");
        steve.chat("/item weapon");
        // Each step is the slot to click and the title expected after it: 26 goes back on every
        // page, and from the gun selector it leads to Item menu 0, whose slot 0 returns to the gun
        // selector and slot 1 opens the ammo pages.
        Object[][] steps = {
            {10, "Assalt Rifels"}, {26, "Gun Selector"}, {11, "Pistols"}, {26, "Gun Selector"},
            {12, "Shotguns"}, {26, "Gun Selector"}, {13, "Snipers"}, {26, "Gun Selector"},
            {14, "Submachine guns"}, {26, "Gun Selector"}, {26, "Item menu 0"}, {0, "Gun Selector"},
            {26, "Item menu 0"}, {1, "ammoPage1"}, {10, "Assalt rifle ammo"}, {26, "ammoPage1"}, {26, "Item menu 0"}};
        for (Object[] step : steps) {
            int slot = (Integer) step[0];
            String from = steve.getOpenInventory().getTitle();
            // Checked before the click, so an empty slot fails with its page and slot named rather
            // than showing up as a wrong title.
            assertNotNull(steve.getOpenInventory().getTopInventory().getItem(slot), from + " shows no icon in slot " + slot);
            assertTrue(steve.click(slot).isCancelled(), "a click in " + from);
            assertEquals(step[1], steve.getOpenInventory().getTitle(), "slot " + slot + " of " + from);
        }
    }

    @Test
    void assaultRiflePageGivesTheWeaponWithItsTags() {
        Player steve = Bukkit.join("Steve");
        clickThrough(steve, 10, 2);
        ItemStack weapon = steve.getInventory().getItem(0);
        PersistentDataContainer data = data(weapon);
        assertEquals("AK-47", weapon.getItemMeta().getDisplayName());
        assertEquals(110003, weapon.getItemMeta().getCustomModelData());
        assertEquals(90, number(data, "durability"));
        // Damage and cooldown are stored as DOUBLE tags, the counts and range as INTEGER, and
        // ammotype as text.
        assertEquals(2.5, data.get(key("damage"), PersistentDataType.DOUBLE));
        assertEquals(25, number(data, "range"));
        assertEquals(35, number(data, "ammo"));
        assertEquals(35, number(data, "maxammo"));
        assertEquals(0.40, data.get(key("cooldown"), PersistentDataType.DOUBLE));
        assertEquals("AK-47", text(data, "ammotype"));
        assertTrue(data.has(key("weaponnumber"), PersistentDataType.DOUBLE));
        // The icon stays on the page after the weapon is given.
        assertNotNull(steve.getOpenInventory().getTopInventory().getItem(2));
        // A click on the player's own hotbar below the page hands out nothing.
        assertTrue(steve.clickOwn(1).isCancelled());
        assertNull(steve.getInventory().getItem(1));
    }

    @Test
    void ammoPageGivesTheRiflesAmmoUnderItsNumber() {
        Player steve = Bukkit.join("Steve");
        // 26 leaves the gun selector for Item menu 0, 1 opens the ammo pages, 10 the rifle ammo,
        // and slot 5 gives the SCAR's 30 rounds.
        clickThrough(steve, 26, 1, 10, 5);
        ItemStack ammo = steve.getInventory().getItem(0);
        assertEquals(30, number(data(ammo), "ammo"));
        assertEquals("SCARammo", text(data(ammo), "ammotype"));
        assertEquals(110006, ammo.getItemMeta().getCustomModelData());
    }
}
