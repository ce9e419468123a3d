/*
 * Shows a weapon's status when a player scrolls to it on the hotbar. Only items carrying a
 * "weaponnumber" double key count as weapons. For those, current and maximum ammo and durability
 * are read from the item's persistent data and sent as two chat lines. The static getters are
 * public, so other code can read the same integer keys. A getter returns null when its key is
 * absent.
 */
package me.renrizo.listeners;

import me.renrizo.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class InventoryScrollListener  implements Listener
{
	@EventHandler
	public void onScroll(PlayerItemHeldEvent e)
	{
		// The event fires before the held slot changes, so the item is read from the new slot
		// index rather than from the main hand.
		ItemStack item = e.getPlayer().getInventory().getItem(e.getNewSlot());
		// Stopping on empty or air slots also ensures getItemMeta below has an item whose meta can
		// be read.
		if(item == null || item.getType().equals(Material.AIR))
		{
			return;
		}

		ItemMeta meta = item.getItemMeta();
		PersistentDataContainer container = meta.getPersistentDataContainer();
		if(container.has(new NamespacedKey(Main.getPlugin(), "weaponnumber"), PersistentDataType.DOUBLE))
		{
			// Values are concatenated directly, so a weapon lacking "ammo" or "maxammo" prints
			// "null" in its place.
			e.getPlayer().sendMessage(ChatColor.GREEN + "Ammo: " + ChatColor.GOLD + getAmmo(e.getPlayer(), item) + "/" + getMaxAmmo(e.getPlayer(), item) + ChatColor.GREEN + ".");
			e.getPlayer().sendMessage(ChatColor.GREEN + "Durability: " + ChatColor.GOLD + getDurability(e.getPlayer(), item) + ChatColor.GREEN + ".");
		}
	}

	public static Integer getAmmo(Player p, ItemStack i)
	{
		ItemMeta meta = i.getItemMeta();
		PersistentDataContainer container = meta.getPersistentDataContainer();
		return container.get(new NamespacedKey(Main.getPlugin(), "ammo"), PersistentDataType.INTEGER);
	}

	public static Integer getMaxAmmo(Player p, ItemStack i)
	{
		ItemMeta meta = i.getItemMeta();
		PersistentDataContainer container = meta.getPersistentDataContainer();
		return container.get(new NamespacedKey(Main.getPlugin(), "maxammo"), PersistentDataType.INTEGER);
	}

	public static Integer getDurability(Player p, ItemStack i)
	{
		ItemMeta meta = i.getItemMeta();
		PersistentDataContainer container = meta.getPersistentDataContainer();
		return container.get(new NamespacedKey(Main.getPlugin(), "durability"), PersistentDataType.INTEGER);
	}
}
