/*
 * Applies a player's saved name colour on join. The colour is a single code char kept under
 * "naamkleur". First-time players get "7", which is stored for later joins. Because the display
 * name is set here, ChatEvent's chat lines also carry the colour.
 */
package me.renrizo.listeners;

import me.renrizo.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.persistence.PersistentDataType;

public class PlayerJoins implements Listener
{
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		if(p.getPersistentDataContainer().has(new NamespacedKey(Main.getPlugin(), "naamkleur"), PersistentDataType.STRING))
		{
			String color = p.getPersistentDataContainer().get(new NamespacedKey(Main.getPlugin(), "naamkleur"), PersistentDataType.STRING);
			setTabColor(p, color);
			p.sendMessage(color);
		}
		else
		{
			p.getPersistentDataContainer().set(new NamespacedKey(Main.getPlugin(), "naamkleur"), PersistentDataType.STRING, "7");
			setTabColor(p, "7");
		}
	}

	private void setTabColor(Player p, String color)
	{
		// Prepending "&" plus the stored code and translating turns "&7" into the section-sign
		// form, coloring the name, e.g. code "c" gives a "§c"-prefixed name.
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', "&" + color + p.getName()));
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&" + color + p.getName()));

	}
}
