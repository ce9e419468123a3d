/*
 * Handles a player command with two sub-commands. The modify sub-command adds an additive
 * movement-speed or max-health attribute modifier to the item in the main hand. The weapon
 * sub-command opens a menu built by InventoryUtils. The modify path checks the word count and the
 * amount before it touches the item, so the later parseDouble calls cannot throw. Each modifier
 * gets a fresh random UUID, so repeating the command adds another modifier alongside the earlier
 * ones.
 */
package me.renrizo.command;

import java.util.Arrays;
import java.util.UUID;

import me.renrizo.utils.InventoryUtils;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ModifyCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // Without words, or with too few for a modify or an amount that is no number, the
            // command returns false and Bukkit shows its usage text.
            if (args.length == 0) {
                return false;
            }
            switch (args[0]) {
                case "modify":
                    // The two accepted shapes are modify, attribute, slot, amount, or modify,
                    // attribute, amount. slotWord decides which shape applies and so where the
                    // amount sits: after a slot word such as feet it is args[3], otherwise
                    // args[2]. For example, modify speed 0.1 has three words and slotWord false,
                    // so it passes the count check below.
                    boolean slotWord = args.length > 2 && Arrays.asList("feet", "chest", "legs", "head", "hand", "off-hand").contains(args[2]);
                    // Four words are required when a slot is named and three otherwise, so modify
                    // speed feet with no amount returns false.
                    if (args.length < (slotWord ? 4 : 3)) {
                        return false;
                    }
                    try {
                        // The number is parsed only to test it and the result is discarded. Each
                        // branch below parses the same word again, and this check keeps those
                        // calls from throwing.
                        Double.parseDouble(args[slotWord ? 3 : 2]);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                    ItemStack item = p.getInventory().getItemInMainHand();
                    ItemMeta meta = item.getItemMeta();
                    // An empty hand has no item meta to add a modifier to.
                    if (meta == null) {
                        p.sendMessage("hold an item in your main hand");
                        return true;
                    }
                    // An attribute word other than speed or health leaves this switch with no
                    // change and no message, and the command still returns true.
                    switch (args[1]) {
                        case "speed":
                            // A slot word binds the modifier to that equipment slot. The default
                            // case is reached when args[2] is the amount itself and uses the
                            // constructor without a slot.
                            switch (args[2]) {
                                case "feet":
                                    meta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeModifier(UUID.randomUUID(), "movementSpeedModifier", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET));
                                    // Writes the changed meta back onto the held item; the
                                    // modifier is only added to the meta object until this call.
                                    item.setItemMeta(meta);
                                    break;
                                case "chest":
                                    meta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeModifier(UUID.randomUUID(), "movementSpeedModifier", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST));
                                    item.setItemMeta(meta);
                                    break;
                                case "legs":
                                    meta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeModifier(UUID.randomUUID(), "movementSpeedModifier", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS));
                                    item.setItemMeta(meta);
                                    break;
                                case "head":
                                    meta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeModifier(UUID.randomUUID(), "movementSpeedModifier", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD));
                                    item.setItemMeta(meta);
                                    break;
                                case "hand":
                                    meta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeModifier(UUID.randomUUID(), "movementSpeedModifier", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND));
                                    item.setItemMeta(meta);
                                    break;
                                case "off-hand":
                                    meta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeModifier(UUID.randomUUID(), "movementSpeedModifier", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.OFF_HAND));
                                    item.setItemMeta(meta);
                                    break;
                                default:
                                    // Here args[2] is the amount, so modify speed 0.05 adds 0.05
                                    // to movement speed.
                                    meta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeModifier(UUID.randomUUID(), "movementSpeedModifier", Double.parseDouble(args[2]), AttributeModifier.Operation.ADD_NUMBER));
                                    item.setItemMeta(meta);
                                    break;
                            }
                            break;
                            case "health":
                            // Mirrors the speed branch for maximum health; for example, modify
                            // health chest 4 adds 4 to max health for the chest slot.
                            switch (args[2]) {
                                case "feet":
                                    meta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier(UUID.randomUUID(), "maxHealth", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET));
                                    item.setItemMeta(meta);
                                    break;
                                case "chest":
                                    meta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier(UUID.randomUUID(), "maxHealth", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST));
                                    item.setItemMeta(meta);
                                    break;
                                case "legs":
                                    meta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier(UUID.randomUUID(), "maxHealth", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS));
                                    item.setItemMeta(meta);
                                    break;
                                case "head":
                                    meta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier(UUID.randomUUID(), "maxHealth", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD));
                                    item.setItemMeta(meta);
                                    break;
                                case "hand":
                                    meta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier(UUID.randomUUID(), "maxHealth", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND));
                                    item.setItemMeta(meta);
                                    break;
                                case "off-hand":
                                    meta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier(UUID.randomUUID(), "maxHealth", Double.parseDouble(args[3]), AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.OFF_HAND));
                                    item.setItemMeta(meta);
                                    break;
                                default:
                                    meta.addAttributeModifier(Attribute.GENERIC_MAX_HEALTH, new AttributeModifier(UUID.randomUUID(), "maxHealth", Double.parseDouble(args[2]), AttributeModifier.Operation.ADD_NUMBER));
                                    item.setItemMeta(meta);
                                    break;
                            }
                        break;
                    }
                    break;
                // Opens the gun selector, the way into all the item menus.
                case "weapon":
                    p.openInventory(InventoryUtils.weaponPage1(p));
                    break;
            }
            // Reached after modify and weapon alike. An unrecognised first word also lands here,
            // does nothing and shows no usage text.
            return true;
        } else {
            sender.sendMessage("Only players can use this command");
            return true;
        }
    }
}
