/*
 * Builds the item stacks that the shooting code reads. GetWeaponItem writes durability, damage,
 * range, ammo, max ammo, cooldown, an ammo type and a random weaponnumber into the meta's
 * persistent data container. GetAmmoItem writes only an ammo count and a type. Both set the
 * display name, colour-translated lore and custom model data, then store the meta back on the
 * stack.
 */
package me.renrizo.utils;

import java.util.ArrayList;
import java.util.List;

import me.renrizo.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class GetWeapon {
    /**
     * cooldown is in seconds and damage is the base value before armor. The weaponnumber key marks
     * the stack as a weapon for the click handler, and its random value gives two weapons built
     * from the same arguments different meta.
     */
    public static ItemStack GetWeaponItem(Material mat,int nbtTag,String name,int dura,double damage,int range,int maxAmmo,int ammo,double cooldown,String... lore){
        ItemStack item = new ItemStack(mat);
        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer data = meta.getPersistentDataContainer();
        //durability set
        data.set(new NamespacedKey(Main.getPlugin(),"durability"), PersistentDataType.INTEGER, dura);
        //damage
        data.set(new NamespacedKey(Main.getPlugin(),"damage"), PersistentDataType.DOUBLE, damage);
        //range
        data.set(new NamespacedKey(Main.getPlugin(),"range"), PersistentDataType.INTEGER, range);
        //ammo
        data.set(new NamespacedKey(Main.getPlugin(),"ammo"), PersistentDataType.INTEGER, ammo);
        //max ammo
        data.set(new NamespacedKey(Main.getPlugin(),"maxammo"), PersistentDataType.INTEGER, maxAmmo);
        //cooldown
        data.set(new NamespacedKey(Main.getPlugin(),"cooldown"), PersistentDataType.DOUBLE, cooldown);
        //ammo type
        data.set(new NamespacedKey(Main.getPlugin(),"ammotype"), PersistentDataType.STRING, name);
        //weaponnumber
        data.set(new NamespacedKey(Main.getPlugin(),"weaponnumber"), PersistentDataType.DOUBLE, Math.random());

        // The display name is stored as given, and the same string is also the ammotype value.
        meta.setDisplayName(name);
        //lore
        List<String> lores = new ArrayList<>();
        for (String s : lore){
            // & codes in each lore line become colour codes; the name gets no such translation.
            lores.add(ChatColor.translateAlternateColorCodes('&',s));
        }

        meta.setLore(lores);
        //custom model
        meta.setCustomModelData(nbtTag);
        // getItemMeta hands back a copy, so nothing written above reaches the stack until
        // setItemMeta.
        item.setItemMeta(meta);
        return item;
    }
    /**
     * The ammotype value here is the name with "ammo" appended, while a weapon stores the bare
     * name.
     */
    public static ItemStack GetAmmoItem(Material mat,int nbtTag,String name,int ammo,String... lore){
        ItemStack item = new ItemStack(mat);
        ItemMeta meta = item.getItemMeta();
        PersistentDataContainer data = meta.getPersistentDataContainer();
        //ammo
        data.set(new NamespacedKey(Main.getPlugin(),"ammo"), PersistentDataType.INTEGER, ammo);
        //ammo type
        data.set(new NamespacedKey(Main.getPlugin(),"ammotype"), PersistentDataType.STRING, name+"ammo");

        meta.setDisplayName(ChatColor.DARK_GRAY+name);
        //lore
        List<String> lores = new ArrayList<>();
        for (String s : lore){
            lores.add(ChatColor.translateAlternateColorCodes('&',s));
        }
        // The count line is appended after the caller's lore lines, without colour translation.
        lores.add(ammo+" Ammo");

        meta.setLore(lores);
        //custom model
        meta.setCustomModelData(nbtTag);
        item.setItemMeta(meta);
        return item;
    }
}
