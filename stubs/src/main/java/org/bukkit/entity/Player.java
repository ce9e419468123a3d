// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.persistence.PersistentDataContainer;

public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private String displayName;
    private String playerListName;
    private GameMode gameMode = GameMode.SURVIVAL;
    private final PlayerInventory inventory = new PlayerInventory();
    private final PersistentDataContainer data = new PersistentDataContainer();
    private InventoryView openView = new InventoryView(inventory);

    public Player(String name, Location location) {
        super(location, 0.6, 1.8);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Null until set, so chat prints "null" for this player; Bukkit gives the player's name by
     * default.
     */
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public String getPlayerListName() {
        return playerListName;
    }

    public void setPlayerListName(String name) {
        playerListName = name;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return data;
    }

    public Location getEyeLocation() {
        return getLocation().add(0, 1.62, 0);
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.out.accept("[" + name + "] " + message);
    }

    public InventoryView openInventory(Inventory inventory) {
        // No InventoryOpenEvent or InventoryCloseEvent is fired here, unlike Bukkit.
        openView = new InventoryView(inventory);
        Bukkit.out.accept("[" + name + "] opens " + openView.getTitle());
        return openView;
    }

    public InventoryView getOpenInventory() {
        return openView;
    }

    /**
     * Health stops at zero, but no death follows here; Bukkit would kill the player and fire
     * PlayerDeathEvent.
     */
    @Override
    public void damage(double amount) {
        super.damage(amount);
        Bukkit.out.accept("[" + name + "] health " + getHealth());
    }

    // What the player's client does; the server turns each into its event and, where the
    // listeners leave it, carries it out.

    /** A line starting with '/' runs a command; any other is sent to every player in the chat format. */
    public void chat(String message) {
        if (message.startsWith("/")) {
            // Goes straight to the command, with no PlayerCommandPreprocessEvent, which Bukkit
            // fires first.
            Bukkit.dispatchCommand(this, message.substring(1));
            return;
        }
        AsyncPlayerChatEvent event = call(new AsyncPlayerChatEvent(this, message));
        if (!event.isCancelled()) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                player.sendMessage(String.format(event.getFormat(), displayName, event.getMessage()));
            }
        }
    }

    /** A click on a slot of the open inventory. */
    public InventoryClickEvent click(int slot) {
        // The event is fired, but the click moves no items, unlike Bukkit, which carries out an
        // uncancelled click.
        return call(new InventoryClickEvent(openView, this, slot));
    }

    /** A click on a slot of the player's own inventory, shown below the open menu: storage first, then the hotbar. */
    public InventoryClickEvent clickOwn(int slot) {
        int below = openView.getTopInventory().getSize();
        return call(new InventoryClickEvent(openView, this, below + (slot < 9 ? slot + 27 : slot - 9)));
    }

    public void hold(int slot) {
        if (!call(new PlayerItemHeldEvent(this, slot)).isCancelled()) {
            inventory.setHeldItemSlot(slot);
        }
    }

    public void swapHands() {
        ItemStack mainHand = inventory.getItemInMainHand();
        if (!call(new PlayerSwapHandItemsEvent(this, mainHand)).isCancelled()) {
            inventory.setItemInMainHand(inventory.getItemInOffHand());
            inventory.setItemInOffHand(mainHand);
        }
    }

    /** A right-click in the air. */
    public PlayerInteractEvent use() {
        return call(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR));
    }

    public void die() {
        call(new PlayerDeathEvent(this));
    }

    private <E extends Event> E call(E event) {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
