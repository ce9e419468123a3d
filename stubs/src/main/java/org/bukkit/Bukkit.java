// Stand-in for the Bukkit server API, which no reachable registry serves: the server itself, with
// one world, its players, the commands from plugin.yml and the plug-in's listeners.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    /** Where the server shows what players and the console are sent, the menus opened and damage taken. */
    public static Consumer<String> out = System.out::println;
    private static final Map<String, Command> commands = new HashMap<>();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static PluginManager pluginManager;
    private static World world;

    private Bukkit() {
    }

    /** Starts the server afresh and loads the plug-in as from its jar: plugin.yml, then its main class, enabled. */
    public static void start() throws ReflectiveOperationException {
        commands.clear();
        players.clear();
        pluginManager = new PluginManager();
        world = new World();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) description.get("commands")).entrySet()) {
            commands.put((String) entry.getKey(), new Command((String) ((Map<?, ?>) entry.getValue()).get("usage")));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init((String) description.get("name"));
        plugin.onEnable();
    }

    /** A new player joins at the world's spawn; a known one joins again with its data, its names reset. */
    public static Player join(String name) {
        Player player = players.computeIfAbsent(name, n -> new Player(n, world.getSpawnLocation()));
        player.setDisplayName(name);
        player.setPlayerListName(name);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static Inventory createInventory(Player holder, int size, String title) {
        return new Inventory(size, title);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static CommandSender getConsoleSender() {
        return message -> out.accept("[console] " + message);
    }

    /** Runs a command line, without its '/', for the sender; the words after the name are the args. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
    }
}
