// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.command;

/** A command named in plugin.yml. */
public class Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
