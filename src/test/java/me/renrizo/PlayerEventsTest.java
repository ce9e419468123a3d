/*
 * Tests the join, chat and death listeners, which keep a player's name colour and beroep as text
 * tags in the player's data container.
 */
package me.renrizo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import me.renrizo.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.Test;

class PlayerEventsTest extends ServerTest {
    @Test
    void joinStoresGreyOrAppliesTheStoredColour() {
        Player alex = Bukkit.join("Alex");
        // A first join stores grey, code 7, colours both names with it and sends nothing.
        assertEquals("7", text(alex.getPersistentDataContainer(), "naamkleur"));
        assertEquals("\u00a77Alex", alex.getDisplayName());
        assertEquals("\u00a77Alex", alex.getPlayerListName());
        assertTrue(lines.isEmpty());

        Bukkit.join("Steve").chat("/namecolor Alex c");
        Bukkit.join("Alex");
        assertEquals("\u00a7cAlex", alex.getDisplayName());
        assertEquals("\u00a7cAlex", alex.getPlayerListName());
        assertEquals("[Alex] c", lines.get(lines.size() - 1));
    }

    @Test
    void chatShowsTheBeroepBeforeTheNameAndKeepsPercentSigns() {
        Player steve = Bukkit.join("Steve");
        Bukkit.join("Alex");
        steve.chat("hi");
        // The first chat stores the beroep Zwerver, and every online player, in join order, gets
        // the beroep, the grey name and the message.
        assertEquals(List.of("[Steve] Zwerver \u00a77Steve: hi", "[Alex] Zwerver \u00a77Steve: hi"), lines);
        assertEquals("Zwerver", text(steve.getPersistentDataContainer(), "beroep"));

        lines.clear();
        steve.getPersistentDataContainer().set(key("beroep"), PersistentDataType.STRING, "Smid");
        // A '%' in the message comes through as typed.
        steve.chat("50% off");
        assertEquals(List.of("[Steve] Smid \u00a77Steve: 50% off", "[Alex] Smid \u00a77Steve: 50% off"), lines);
    }

    @Test
    void deathWithoutBeroepDropsStacksAtThePlayer() {
        Player steve = Bukkit.join("Steve");
        for (int i = 0; i < 36; i++) {
            // Slot i holds i + 1 items with model data i, so each drop names the slot it came
            // from, and its amount proves a whole stack fell.
            ItemStack stack = ItemBuilder.getItem(Material.CLAY_BALL, i, "item");
            stack.setAmount(i + 1);
            steve.getInventory().setItem(i, stack);
        }
        List<Item> drops = List.of();
        // Which stacks drop varies between deaths, so Steve dies up to 30 times until anything
        // lies in the world.
        for (int tries = 0; tries < 30 && drops.isEmpty(); tries++) {
            steve.die();
            drops = steve.getWorld().getEntities().stream().filter(e -> e instanceof Item).map(e -> (Item) e).collect(Collectors.toList());
        }
        assertFalse(drops.isEmpty());
        for (Item drop : drops) {
            int slot = drop.getItemStack().getItemMeta().getCustomModelData();
            assertEquals(slot + 1, drop.getItemStack().getAmount());
            assertEquals(0, drop.getLocation().getZ());
            assertEquals(64, drop.getLocation().getY());
            assertNull(steve.getInventory().getItem(slot));
        }
        long kept = IntStream.range(0, 36).filter(i -> steve.getInventory().getItem(i) != null).count();
        // Dropped slots are emptied and every other slot keeps its stack, with one hoi message per
        // drop.
        assertEquals(36 - drops.size(), kept);
        assertEquals(drops.size(), lines.stream().filter("[Steve] hoi"::equals).count());
    }

    @Test
    void deathWithBeroepKeepsEverything() {
        Player steve = Bukkit.join("Steve");
        steve.chat("hi");
        for (int i = 0; i < 36; i++) {
            steve.getInventory().setItem(i, new ItemStack(Material.CLAY_BALL));
        }
        for (int tries = 0; tries < 5; tries++) {
            steve.die();
        }
        assertTrue(lines.contains("[Steve] jij hebt een beroep"));
        // The only entity left is Steve himself, so no death dropped an item.
        assertEquals(1, steve.getWorld().getEntities().size());
        for (int i = 0; i < 36; i++) {
            assertEquals(1, steve.getInventory().getItem(i).getAmount());
        }
    }
}
