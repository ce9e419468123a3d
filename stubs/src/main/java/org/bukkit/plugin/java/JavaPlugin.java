// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private String name;

    /** The loader's step: the name from plugin.yml. */
    public final void init(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Command getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }

    public void onEnable() {
    }
}
