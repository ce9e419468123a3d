/*
 * Drives a tree of chest menus, each recognised only by an exact match on the open view's title. A
 * title changed where a menu is built must be changed here too, or its clicks fall through
 * unhandled. Each branch maps the clicked raw slot to one of two actions: opening another page
 * built by InventoryUtils, or adding a weapon or ammo item built by GetWeapon to the clicker's
 * inventory. Slot 26 on sub-pages leads back up the tree. Unlisted slots do nothing beyond the
 * cancelled click.
 */
package me.renrizo.listeners;

import me.renrizo.utils.GetWeapon;
import me.renrizo.utils.InventoryUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener
{
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e)
	{
		// The title check runs on every inventory click, including ordinary chests, which pass
		// through untouched.
		if(e.getView().getTitle().equals("Gun Selector"))
		{
			Player player = (Player) e.getWhoClicked();
			// Cancelling keeps menu icons from being taken or moved. Every menu branch does this
			// before acting on the slot. Raw slots number the menu first, so a click in the
			// player's own inventory below it matches none of the menu's slots.
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				// Slots 10 to 14 each open one weapon category page, in the same order as the
				// title branches below.
				case 10:
				player.openInventory(InventoryUtils.WeaponPageAssalt(player));
				break;

				case 11:
				player.openInventory(InventoryUtils.WeaponPagePistol(player));
				break;

				case 12:
				player.openInventory(InventoryUtils.WeaponPageShotgun(player));
				break;

				case 13:
				player.openInventory(InventoryUtils.WeaponPageSniper(player));
				break;

				case 14:
				player.openInventory(InventoryUtils.WeaponPageSubMachineGun(player));
				break;

				// Leads back to the root item menu, whose slot 0 returns to weapon pages and slot
				// 1 to ammo pages.
				case 26:
				player.openInventory(InventoryUtils.GoldCraftItemPage0(player));
				break;
			}
		}
		else if(e.getView().getTitle().equals("Assalt Rifels"))
		{
			Player player = (Player) e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				case 0:
				// Each weapon pairs with the ammo item in the same slot of the rifle-ammo page
				// through the shared number and name, e.g. 110001 and "T4". The ammo count given
				// there (20 for T4, 30 for M16A4) equals the weapon's repeated seventh and eighth
				// arguments, so change these values together.
				player.getInventory().addItem(GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110001, "T4", 90, 1.5, 15, 20, 20, 0.45, "Officieel GoldCraft Weapon"));
				break;

				case 1:
				player.getInventory().addItem(GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110002, "M16A4", 90, 2.0, 25, 30, 30, 0.35, "Officieel GoldCraft Weapon"));
				break;

				case 2:
				player.getInventory().addItem(GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110003, "AK-47", 90, 2.5, 25, 35, 35, 0.40, "Officieel GoldCraft Weapon"));
				break;

				case 3:
				player.getInventory().addItem(GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110004, "SR-47", 90, 2.0, 15, 35, 35, 0.30, "Officieel GoldCraft Weapon"));
				break;

				case 4:
				player.getInventory().addItem(GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110005, "M4", 90, 1.5, 20, 25, 25, 0.40, "Officieel GoldCraft Weapon"));
				break;

				case 5:
				player.getInventory().addItem(GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110006, "SCAR", 90, 2.0, 20, 30, 30, 0.25, "Officieel GoldCraft Weapon"));
				break;

				case 6:
				player.getInventory().addItem(GetWeapon.GetWeaponItem(Material.IRON_NUGGET, 110007, "LR-300", 90, 2.5, 15, 20, 20, 0.20, "Officieel GoldCraft Weapon"));
				break;

				// Returns to the weapon selector page rather than the root menu.
				case 26:
				player.openInventory(InventoryUtils.weaponPage1(player));
				break;
			}
		}
		else if(e.getView().getTitle().equals("Pistols"))
		{
			Player player = (Player) e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				// The pistol, shotgun, sniper and submachine pages handle only the back slot;
				// clicks elsewhere are just cancelled.
				case 26:
				player.openInventory(InventoryUtils.weaponPage1(player));
				break;
			}
		}
		else if(e.getView().getTitle().equals("Shotguns"))
		{
			Player player = (Player) e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				case 26:
				player.openInventory(InventoryUtils.weaponPage1(player));
				break;
			}
		}
		else if(e.getView().getTitle().equals("Snipers"))
		{
			Player player = (Player) e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				case 26:
				player.openInventory(InventoryUtils.weaponPage1(player));
				break;
			}
		}
		else if(e.getView().getTitle().equals("Submachine guns"))
		{
			Player player = (Player) e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				case 26:
				player.openInventory(InventoryUtils.weaponPage1(player));
				break;
			}
		}
		else if(e.getView().getTitle().equals("Item menu 0"))
		{
			Player player = (Player) e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				case 0:
				player.openInventory(InventoryUtils.weaponPage1(player));
				break;

				case 1:
				player.openInventory(InventoryUtils.ammoPage1(player));
				break;
			}
		}
		else if(e.getView().getTitle().equals("Assalt rifle ammo"))
		{
			Player player = (Player) e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				case 0:
				// These calls pass the weapon's name, not its ammo type, so the items must match
				// what RealoadListener looks for by the ammotype key GetWeapon sets.
				player.getInventory().addItem(GetWeapon.GetAmmoItem(Material.CLAY_BALL, 110001, "T4", 20, "T4 Ammo"));
				break;

				case 1:
				player.getInventory().addItem(GetWeapon.GetAmmoItem(Material.CLAY_BALL, 110002, "M16A4", 30, "M16A4 Ammo"));
				break;

				case 2:
				player.getInventory().addItem(GetWeapon.GetAmmoItem(Material.CLAY_BALL, 110003, "AK-47", 35, "AK-47 Ammo"));
				break;

				case 3:
				player.getInventory().addItem(GetWeapon.GetAmmoItem(Material.CLAY_BALL, 110004, "SR-47", 35, "SR-47 Ammo"));
				break;

				case 4:
				player.getInventory().addItem(GetWeapon.GetAmmoItem(Material.CLAY_BALL, 110005, "M4", 25, "M4 Ammo"));
				break;

				case 5:
				player.getInventory().addItem(GetWeapon.GetAmmoItem(Material.CLAY_BALL, 110006, "SCAR", 30, "SCAR Ammo"));
				break;

				case 6:
				player.getInventory().addItem(GetWeapon.GetAmmoItem(Material.CLAY_BALL, 110007, "LR-300", 20, "LR-300 Ammo"));
				break;

				case 26:
				player.openInventory(InventoryUtils.ammoPage1(player));
				break;
			}
		}
		else if(e.getView().getTitle().equals("ammoPage1"))
		{
			Player player = (Player) e.getWhoClicked();
			e.setCancelled(true);
			switch(e.getRawSlot())
			{
				case 10:
				player.openInventory(InventoryUtils.ammoPageRifle1(player));
				break;

				case 26:
				player.openInventory(InventoryUtils.GoldCraftItemPage0(player));
				break;
			}
		}
	}
}
