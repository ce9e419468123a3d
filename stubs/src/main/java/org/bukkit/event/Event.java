// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.event;

/** The cancellable events use the flag; the server reads it after the listeners. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
