/*
 * Builds chest-style menu inventories for picking weapon categories, single weapons and ammo
 * types, filling each with display items from GetWeapon.GetWeaponItem or ItemBuilder.getItem.
 * Every method creates a new 27-slot inventory owned by the given player, places items at fixed
 * slots and returns it without opening it, so the caller decides when and to whom it is shown. No
 * state is shared between calls, so building the same page twice gives two independent
 * inventories. All pages except GoldCraftItemPage0 put a redstone-block Back item in slot 26.
 */
package me.renrizo.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Holds only static factory methods and no fields, so every page is rebuilt from the literals
 * below on each call.
 */
public class InventoryUtils {





    /**
     * Top-level weapon menu with six category entries in the middle row. With 27 slots (three rows
     * of nine), slot 10 is row 10/9 = 1 and column 10%9 = 1, so slots 10–15 fill columns 1–6 of
     * the second row and leave an empty column at each edge.
     */
    public static Inventory weaponPage1(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "Gun Selector");
        // The numeric values after the name go to GetWeapon.GetWeaponItem unchanged and repeat
        // across entries; only the Revolver entry passes its second and third values in the order
        // 6, 20 instead of 20, 6.
        inv.setItem(10,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,110003,"Assalt Rifels",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(11,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,10002,"Pistols",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(12,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,10003,"Shotgun",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(13,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,10004,"Sniper",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(14,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,10005,"Submachine Guns",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(15,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,10006,"Revolver",40, 6, 20,20, 20, 0.2, "Officieel GoldCraft Item"));

        // Slot 26 is the last slot, bottom-right; 0 is passed where weapon entries pass a larger
        // number. The item is display only, and nothing in this class reacts to a click on it.
        inv.setItem(26, ItemBuilder.getItem(Material.REDSTONE_BLOCK, 0, "Back", "Go back to the previous page"));

        return inv;
    }

    /**
     * Rifle page, filled left to right from slot 0 in the top row. Its seven entries use
     * 110001–110007 with the same names that ammoPageRifle1 pairs with those numbers, so both
     * lists must be edited together to stay aligned.
     */
    public static Inventory WeaponPageAssalt(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "Assalt Rifels");
        inv.setItem(0,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,110001,"T4",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(1,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,110002,"M16A4",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(2,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,110003,"AK-47",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(3,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,110004,"SR-47",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(4,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,110005,"M4",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(5,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,110006,"SCAR",40, 6, 20,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(6,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,110007,"LR-300",40, 6, 20,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(26, ItemBuilder.getItem(Material.REDSTONE_BLOCK, 0, "Back", "Go back to the previous page"));
        return inv;
    }
    /**
     * Pistol page with six entries in slots 0–5, numbered 120001–120006.
     */
    public static Inventory WeaponPagePistol(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "Pistols");
        inv.setItem(0,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,120001,"Glock",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(1,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,120002,"Walter PP",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(2,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,120003,"Desert Eagle",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(3,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,120004,"Colt",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(4,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,120005,"Revolver",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(5,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,120006,"Python Revolver",40, 6, 20,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(26, ItemBuilder.getItem(Material.REDSTONE_BLOCK, 0, "Back", "Go back to the previous page"));
        return inv;
    }
    /**
     * Same layout and names as the pistol page; only the title and the 130001–130006 numbers
     * differ.
     */
    public static Inventory WeaponPageShotgun(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "Shotguns");
        inv.setItem(0,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,130001,"Glock",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(1,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,130002,"Walter PP",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(2,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,130003,"Desert Eagle",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(3,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,130004,"Colt",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(4,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,130005,"Revolver",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(5,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,130006,"Python Revolver",40, 6, 20,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(26, ItemBuilder.getItem(Material.REDSTONE_BLOCK, 0, "Back", "Go back to the previous page"));
        return inv;
    }

    /**
     * Same layout and names again, with the title "Snipers" and numbers 140001–140006.
     */
    public static Inventory WeaponPageSniper(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "Snipers");
        inv.setItem(0,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,140001,"Glock",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(1,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,140002,"Walter PP",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(2,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,140003,"Desert Eagle",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(3,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,140004,"Colt",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(4,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,140005,"Revolver",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(5,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,140006,"Python Revolver",40, 6, 20,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(26, ItemBuilder.getItem(Material.REDSTONE_BLOCK, 0, "Back", "Go back to the previous page"));
        return inv;
    }
    /**
     * Only three entries, in slots 0–2 and numbered 150001–150003, so slots 3–25 stay empty.
     */
    public static Inventory WeaponPageSubMachineGun(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "Submachine guns");
        inv.setItem(0,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,150001,"SIG MPX",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(1,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,150002,"FM P90",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(2,GetWeapon.GetWeaponItem(Material.IRON_NUGGET,150003,"MP5SD",40, 20, 6,20, 20, 0.2, "Officieel GoldCraft Item"));
        inv.setItem(26, ItemBuilder.getItem(Material.REDSTONE_BLOCK, 0, "Back", "Go back to the previous page"));
        return inv;
    }

    /**
     * Root menu with three category items in slots 0–2 and no Back item. All three pass the same
     * number 110003 and a single-space second text argument.
     */
    public static Inventory GoldCraftItemPage0(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "Item menu 0");
        inv.setItem(0, ItemBuilder.getItem(Material.IRON_NUGGET,110003, "Weapons", " "));
        inv.setItem(1, ItemBuilder.getItem(Material.CLAY_BALL,110003, "Ammo", " "));
        inv.setItem(2, ItemBuilder.getItem(Material.IRON_CHESTPLATE,110003, "armor", " "));


        return inv;
    }

    /**
     * Ammo category page with one entry at slot 10 (second row, column 1), the same slot as the
     * first category on weaponPage1.
     */
    public static Inventory ammoPage1(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "ammoPage1");
        inv.setItem(10, ItemBuilder.getItem(Material.CLAY_BALL,110003, "Assalt rifle ammo", "AK-47 ammo"));

        inv.setItem(26, ItemBuilder.getItem(Material.REDSTONE_BLOCK, 0, "Back", "Go back to the previous page"));
        return inv;
    }

    /**
     * One ammo item per rifle. Slots 0–6 reuse the names and the 110001–110007 numbers from
     * WeaponPageAssalt, so slot i here matches slot i on that page.
     */
    public static Inventory ammoPageRifle1(Player p){
        Inventory inv = Bukkit.createInventory(p, 27, "Assalt rifle ammo");
        inv.setItem(0, ItemBuilder.getItem(Material.CLAY_BALL,110001, "T4", "T4 Ammo"));
        inv.setItem(1, ItemBuilder.getItem(Material.CLAY_BALL,110002, "M16A4", "M16A4 Ammo"));
        inv.setItem(2, ItemBuilder.getItem(Material.CLAY_BALL,110003, "AK-47", "AK-47 Ammo"));
        inv.setItem(3, ItemBuilder.getItem(Material.CLAY_BALL,110004, "SR-47", "SR-47 Ammo"));
        inv.setItem(4, ItemBuilder.getItem(Material.CLAY_BALL,110005, "M4", "M4 Ammo"));
        inv.setItem(5, ItemBuilder.getItem(Material.CLAY_BALL,110006, "SCAR", "SCAR Ammo"));
        inv.setItem(6, ItemBuilder.getItem(Material.CLAY_BALL,110007, "LR-300", "LR-300 Ammo"));


        // Slots 7–25 get no item and stay empty, which leaves the Back item alone in the
        // bottom-right corner.
        inv.setItem(26, ItemBuilder.getItem(Material.REDSTONE_BLOCK, 0, "Back", "Go back to the previous page"));
        return inv;

    }
}
