/*
 * Enables the plug-in: it keeps the server-made instance in a static field for getPlugin, binds
 * the three commands declared in plugin.yml to their executors, and registers the seven listeners
 * with the server's plugin manager, all in the one onEnable call.
 */
package me.renrizo.main;

import me.renrizo.command.GMcommand;
import me.renrizo.command.ModifyCommand;
import me.renrizo.command.NameColorCommand;
import me.renrizo.listeners.ChatEvent;
import me.renrizo.listeners.DeathListener;
import me.renrizo.listeners.InventoryListener;
import me.renrizo.listeners.InventoryScrollListener;
import me.renrizo.listeners.PlayerJoins;
import me.renrizo.listeners.RealoadListener;
import me.renrizo.listeners.ShotListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class the server creates from plugin.yml; every NamespacedKey in the plug-in is made with
 * the enabled instance.
 */
public class Main extends JavaPlugin {
    private static Main plugin;

    @Override
    public void onEnable() {
        // Set first, so getPlugin is no longer null by the time any command or event reaches the
        // executors and listeners below.
        plugin = this;
        // Each name must be listed under commands in plugin.yml; otherwise getCommand gives null
        // and enabling fails here.
        getCommand("gm").setExecutor(new GMcommand());
        getCommand("namecolor").setExecutor(new NameColorCommand());
        getCommand("item").setExecutor(new ModifyCommand());

        PluginManager manager = Bukkit.getPluginManager();
        manager.registerEvents(new ChatEvent(), this);
        manager.registerEvents(new DeathListener(), this);
        manager.registerEvents(new InventoryListener(), this);
        manager.registerEvents(new InventoryScrollListener(), this);
        manager.registerEvents(new PlayerJoins(), this);
        manager.registerEvents(new RealoadListener(), this);
        manager.registerEvents(new ShotListener(), this);
    }

    public static Main getPlugin() {
        return plugin;
    }
}
