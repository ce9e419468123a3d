/*
 * Makes players without a stored "beroep" value risk losing items on death. Each occupied slot
 * among the 36 main-inventory slots is dropped at the death spot and removed with a one-in-ten
 * chance. ChatEvent writes that value on a player's first chat.
 */
package me.renrizo.listeners;

import java.util.Random;

import me.renrizo.main.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class DeathListener implements Listener
{
	@EventHandler
	public void playerDeath(PlayerDeathEvent e)
	{
		Player p = e.getEntity();
		PersistentDataContainer pContainer = p.getPersistentDataContainer();
		if(!pContainer.has(new NamespacedKey(Main.getPlugin(), "beroep"), PersistentDataType.STRING))
		{
			Random random = new Random();
	
			for(int i = 0; i < 36; i++)
			{
				if(p.getInventory().getItem(i) != null && p.getInventory().getItem(i).getType() != Material.AIR)
				{
					int randomNumber = random.nextInt(10);
					// nextInt(10) yields 0 to 9 and only 2 matches, so each stack has a 10%
					// chance; a full 36-slot inventory loses about 3.6 stacks on average.
					if(randomNumber == 2)
					{
						p.sendMessage("hoi");
						p.getWorld().dropItemNaturally(p.getLocation(), p.getInventory().getItem(i));
						p.getInventory().removeItem(p.getInventory().getItem(i));
					}	
				}
			}
		}
		else
		{
			p.sendMessage("jij hebt een beroep");
		}
	}
}
