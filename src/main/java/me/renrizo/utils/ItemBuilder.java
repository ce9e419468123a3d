package me.renrizo.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
    /**
     * Builds a menu icon: no data tags, so it is neither a weapon nor ammo.
     */
    public static ItemStack getItem(Material mat,int nbtTag,String name,String... lore){
        ItemStack item = new ItemStack(mat);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        //lore
        List<String> lores = new ArrayList<>();
        for (String s : lore){
            lores.add(ChatColor.translateAlternateColorCodes('&',s));
        }

        meta.setLore(lores);
        //custom model
        meta.setCustomModelData(nbtTag);
        item.setItemMeta(meta);
        return item;
    }
}
