/*
 * Turns the swap-hands key into a reload for weapon items, meaning iron nuggets carrying an
 * "ammotype" string. The swap is cancelled. The first item in the 36 main slots whose ammotype
 * contains the weapon's type plus "ammo" is taken as ammo; for type "x", an item typed "xammo"
 * matches. The weapon's loaded rounds are handed back as a new ammo item. Its clip is then set to
 * the ammo item's count, and one ammo item is consumed. Each step reads and writes the "ammo"
 * integer key in the items' persistent data.
 */
package me.renrizo.listeners;

import me.renrizo.main.Main;
import me.renrizo.utils.GeneralUtils;
import me.renrizo.utils.GetWeapon;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class RealoadListener implements Listener
{
	@EventHandler
	public void onPlayerItemSwap(PlayerSwapHandItemsEvent e)
	{
		Player player = e.getPlayer();

		// getOffHandItem is the item about to move to the off hand, so this is what the player
		// held in the main hand.
		if(!e.getOffHandItem().getType().equals(Material.IRON_NUGGET))
		{
			return;
		}

		if(GeneralUtils.getContainer(e.getOffHandItem()).has(new NamespacedKey(Main.getPlugin(), "ammotype"), PersistentDataType.STRING))
		{
			PersistentDataContainer container = GeneralUtils.getContainer(e.getOffHandItem());


			String ammoType = container.get(new NamespacedKey(Main.getPlugin(), "ammotype"), PersistentDataType.STRING);

			e.setCancelled(true); // dont switch hands :)
			boolean hasAmmo = false;
			for(int i = 0; i < 36; i++)
			{
				if(player.getInventory().getItem(i) != null && player.getInventory().getItem(i).getType() != Material.AIR)
				{
					// Once one ammo stack is used, later slots are skipped, so one swap reloads
					// from a single ammo item.
					if(hasAmmo)
					{
						continue;
					}
					if(GeneralUtils.getContainer(player.getInventory().getItem(i)).has(new NamespacedKey(Main.getPlugin(), "ammotype"), PersistentDataType.STRING))
					{
						PersistentDataContainer ammoContainer = GeneralUtils.getContainer(player.getInventory().getItem(i));
						if(ammoContainer.get(new NamespacedKey(Main.getPlugin(), "ammotype"), PersistentDataType.STRING).contains(ammoType + "ammo"))
						{
							ItemStack item = e.getOffHandItem();
							ItemMeta meta = item.getItemMeta();
							PersistentDataContainer weaponContainer = meta.getPersistentDataContainer();


							Integer ammo = ammoContainer.get(new NamespacedKey(Main.getPlugin(), "ammo"), PersistentDataType.INTEGER);
							Integer clipAmmo = weaponContainer.get(new NamespacedKey(Main.getPlugin(), "ammo"), PersistentDataType.INTEGER);


							// Unspent rounds are not lost: a clip of 5 yields a new 5-round ammo
							// item named after the ammo stack used.
							if(clipAmmo > 0)
							{
								player.getInventory().addItem(GetWeapon.GetAmmoItem(Material.CLAY_BALL, player.getInventory().getItem(i).getItemMeta().getCustomModelData(), player.getInventory().getItem(i).getItemMeta().getDisplayName(), clipAmmo, player.getInventory().getItem(i).getItemMeta().getDisplayName() + " Ammo"));
							}

							// The clip is replaced, not topped up, so it ends at exactly the ammo
							// item's count.
							weaponContainer.set(new NamespacedKey(Main.getPlugin(), "ammo"), PersistentDataType.INTEGER, ammo);

							player.sendMessage(weaponContainer.get(new NamespacedKey(Main.getPlugin(), "ammo"), PersistentDataType.INTEGER).toString());

							// Changes to the meta take effect only once written back. With the
							// swap cancelled, the main-hand item is still the weapon.
							player.getInventory().getItemInMainHand().setItemMeta(meta);

							// An amount reaching 0 clears the slot.
							player.getInventory().getItem(i).setAmount(player.getInventory().getItem(i).getAmount() - 1);

							hasAmmo = true;
						}
					}	
				}
			}
			if(!hasAmmo)
			{
				player.sendMessage(ChatColor.DARK_RED + "je hebt geen ammo voor dit wapen");
			}
			else
			{
				player.sendMessage(ChatColor.DARK_GREEN + "Reload succesfull");
			}
		}
	}
}
