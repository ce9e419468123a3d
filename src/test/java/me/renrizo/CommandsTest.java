/*
 * Runs the three commands as a player would, by chat lines starting with '/', or from the console
 * with dispatchCommand. Each test checks the replies collected in lines along with the changed
 * game mode, item modifiers, open menu or name colour. Error cases compare the exact list of
 * replies, so any extra message makes them fail.
 */
package me.renrizo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {
    @Test
    void gmSetsEachGameMode() {
        Player steve = Bukkit.join("Steve");
        GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
        // Code n selects modes[n], so 1, 2 and 3 are creative, adventure and spectator and 0 is
        // survival; 0 comes last because a new player already starts in survival and would show no
        // change if it came first.
        for (int code : new int[] {1, 2, 3, 0}) {
            steve.chat("/gm " + code);
            assertEquals(modes[code], steve.getGameMode());
        }
    }

    @Test
    void gmRefusesUnknownCodesAndTheConsole() {
        Player steve = Bukkit.join("Steve");
        steve.chat("/gm 5");
        steve.chat("/gm");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gm 1");
        // A code out of range and a missing code give the same reply, and joining adds nothing to
        // lines, so exactly three replies are expected.
        assertEquals(List.of("[Steve] that is not posible", "[Steve] that is not posible", "[console] Only players can use this command"), lines);
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
    }

    @Test
    void modifyAddsModifiersToTheItemInHandAndStacksThem() {
        Player steve = Bukkit.join("Steve");
        steve.getInventory().setItemInMainHand(new ItemStack(Material.IRON_CHESTPLATE));
        // The slot word is optional: speed is bound to the chest, while the health lines name no
        // slot and give a modifier whose slot is null.
        steve.chat("/item modify speed chest 0.1");
        steve.chat("/item modify health 4");
        // Repeating a modify adds a second modifier rather than replacing the first, so health
        // ends with two modifiers of 4.0.
        steve.chat("/item modify health 4");

        List<AttributeModifier> speed = steve.getInventory().getItemInMainHand().getItemMeta().getAttributeModifiers(Attribute.GENERIC_MOVEMENT_SPEED);
        assertEquals(1, speed.size());
        assertEquals(0.1, speed.get(0).getAmount());
        assertEquals(EquipmentSlot.CHEST, speed.get(0).getSlot());
        assertEquals(AttributeModifier.Operation.ADD_NUMBER, speed.get(0).getOperation());
        List<AttributeModifier> health = steve.getInventory().getItemInMainHand().getItemMeta().getAttributeModifiers(Attribute.GENERIC_MAX_HEALTH);
        assertEquals(2, health.size());
        assertEquals(4.0, health.get(1).getAmount());
        assertNull(health.get(1).getSlot());
        // A modify opens no menu.
        assertEquals("Crafting", steve.getOpenInventory().getTitle());
    }

    @Test
    void modifyShowsTheUsageForMissingWordsOrAmountsAndNeedsAnItemInHand() {
        Player steve = Bukkit.join("Steve");
        // Sent with an empty main hand, before the chestplate is given, so only this line gets the
        // hold-an-item reply.
        steve.chat("/item modify health 4");
        steve.getInventory().setItemInMainHand(new ItemStack(Material.IRON_CHESTPLATE));
        // No words, a missing amount with or without a slot, and the misspelt slot fet each fall
        // back to the usage line, and none of them adds a speed modifier.
        for (String line : new String[] {"/item", "/item modify speed", "/item modify speed feet", "/item modify speed fet 0.1"}) {
            steve.chat(line);
        }
        String usage = "[Steve] /item modify <speed|health> [feet|chest|legs|head|hand|off-hand] <amount>, or /item weapon";
        assertEquals(List.of("[Steve] hold an item in your main hand", usage, usage, usage, usage), lines);
        assertTrue(steve.getInventory().getItemInMainHand().getItemMeta().getAttributeModifiers(Attribute.GENERIC_MOVEMENT_SPEED).isEmpty());
    }

    @Test
    void itemWeaponOpensTheGunSelector() {
        Player steve = Bukkit.join("Steve");
        steve.chat("/item weapon");
        assertEquals("Gun Selector", steve.getOpenInventory().getTitle());
        assertEquals("Assalt Rifels", steve.getOpenInventory().getTopInventory().getItem(10).getItemMeta().getDisplayName());
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "item weapon");
        assertTrue(lines.contains("[console] Only players can use this command"));
    }

    @Test
    void namecolorColoursAndStoresTheTargetsName() {
        Player steve = Bukkit.join("Steve");
        Player alex = Bukkit.join("Alex");
        steve.chat("/namecolor Alex c");
        assertEquals("\u00a7cAlex", alex.getDisplayName());
        assertEquals("\u00a7cAlex", alex.getPlayerListName());
        assertEquals("c", text(alex.getPersistentDataContainer(), "naamkleur"));
        assertEquals("[Steve] \u00a72successful", lines.get(lines.size() - 1));
    }

    @Test
    void namecolorRefusesBadCodesShortLinesAndTheConsole() {
        Player steve = Bukkit.join("Steve");
        Player alex = Bukkit.join("Alex");
        lines.clear();
        // z is not a colour code, the second line lacks the colour, and Notch never joined, so
        // each line gets its own reply.
        steve.chat("/namecolor Alex z");
        steve.chat("/namecolor Alex");
        steve.chat("/namecolor Notch c");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "namecolor Alex c");
        assertEquals(List.of("[Steve] color must be a number between 0 - 16", "[Steve] format: <player> <color>",
                "[Steve] player is not online", "[console] Only players can use this command"), lines);
        // Alex keeps the grey code 7 stored at join, so no refused line changed the name or the
        // tag.
        assertEquals("\u00a77Alex", alex.getDisplayName());
        assertEquals("7", text(alex.getPersistentDataContainer(), "naamkleur"));
    }
}
