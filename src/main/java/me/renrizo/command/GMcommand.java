/*
 * Lets a player change their own game mode with one numeric word: 0 is survival, 1 creative, 2
 * adventure and 3 spectator. Senders that are not players are refused with a message.
 */
package me.renrizo.command;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMcommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // A missing word becomes the empty string, so the switch reaches the default message
            // instead of indexing past the end of args; with no arguments, for example, the player
            // gets the default message.
            switch (args.length == 0 ? "" : args[0]) {
                case "0":
                    p.setGameMode(GameMode.SURVIVAL);
                    return true;
                case "1":
                    p.setGameMode(GameMode.CREATIVE);
                    return true;
                case "2":
                    p.setGameMode(GameMode.ADVENTURE);
                    return true;
                case "3":
                    p.setGameMode(GameMode.SPECTATOR);
                    return true;
                // Every branch returns true, so Bukkit never prints the usage text; unknown or missing
                // codes get a message instead.
                default:
                    p.sendMessage("that is not posible");
                    return true;
            }
        }else {
            sender.sendMessage("Only players can use this command");
            return true;
        }
    }
}
