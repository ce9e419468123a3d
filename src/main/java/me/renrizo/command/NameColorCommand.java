/*
 * Sets an online player's name colour from a single colour code and remembers that code on the
 * player. The code is first checked against the sixteen lowercase hexadecimal digits. The target
 * is then looked up by name, and the code is stored in the target's persistent data under a
 * plugin-scoped key named naamkleur. Finally the target's display name and tab-list name are
 * rebuilt with the colour prefix.
 */
package me.renrizo.command;

import me.renrizo.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataType;

public class NameColorCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // Two words are needed: the target's name first, then the colour code.
            if (args.length >= 2 && args[0] != null && args[1] != null) {
                // Only the single characters 0 to 9 and lowercase a to f pass; their empty cases
                // fall through to the lookup below. Anything else, such as A or 10, gets the
                // message and nothing changes.
                switch (args[1]) {
                    case "0":
                        break;
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                    case "5":
                        break;
                    case "6":
                        break;
                    case "7":
                        break;
                    case "8":
                        break;
                    case "9":
                        break;
                    case "a":
                        break;
                    case "b":
                        break;
                    case "c":
                        break;
                    case "d":
                        break;
                    case "e":
                        break;
                    case "f":
                        break;
                    default:
                        p.sendMessage("color must be a number between 0 - 16");
                        return true;
                }
                // Bukkit.getPlayer finds only online players, so an offline or unknown name stops
                // here before anything is stored.
                if (Bukkit.getPlayer(args[0]) == null) {
                    p.sendMessage("player is not online");
                    return true;
                }
                // The raw code is stored, for example c, not the translated colour.
                Bukkit.getPlayer(args[0]).getPersistentDataContainer().set(new NamespacedKey(Main.getPlugin(), "naamkleur"), PersistentDataType.STRING, args[1]);
                p.sendMessage(ChatColor.DARK_GREEN + "successful");
                // An ampersand plus the code is translated into a colour code in front of the
                // name, so code c shows the name in red. The tab-list name on the next line gets
                // the same text.
                Bukkit.getPlayer(args[0]).setDisplayName(ChatColor.translateAlternateColorCodes('&', "&" + args[1] + Bukkit.getPlayer(args[0]).getName()));
                Bukkit.getPlayer(args[0]).setPlayerListName(ChatColor.translateAlternateColorCodes('&',"&" +  args[1] + Bukkit.getPlayer(args[0]).getName()));
                return true;
            } else {
                p.sendMessage("format: <player> <color>");
                return true;
            }
        } else
        {
            sender.sendMessage("Only players can use this command");
            return true;
        }
    }
}
