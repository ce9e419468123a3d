/*
 * Prefixes each chat line with the sender's stored "beroep" value and display name. A player
 * without the value gets "Zwerver" in the line, and it is written back, so the key exists from
 * their first message on.
 */
package me.renrizo.listeners;

import me.renrizo.main.Main;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class ChatEvent implements Listener
{
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event)
	{
		String originalMessage = event.getMessage();
		Player p = event.getPlayer();
		PersistentDataContainer pContainer = p.getPersistentDataContainer();
		String beroep = "Zwerver";
		if(pContainer.has(new NamespacedKey(Main.getPlugin(), "beroep"), PersistentDataType.STRING))
		{
			beroep = pContainer.get(new NamespacedKey(Main.getPlugin(), "beroep"), PersistentDataType.STRING);
		}
		else
		{
			// Storing the default also takes the player out of DeathListener's item-drop path,
			// which applies only to players lacking this key.
			pContainer.set(new NamespacedKey(Main.getPlugin(), "beroep"), PersistentDataType.STRING, "Zwerver");
		}
		// the format is passed through String.format, so a literal '%' in the message must be escaped
		event.setFormat(beroep + " " + p.getDisplayName() + ": " + originalMessage.replace("%", "%%"));
	}
}
