package me.renrizo;

import java.util.ArrayList;
import java.util.List;

import me.renrizo.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;

/** Starts the server stand-in with the plug-in loaded from plugin.yml and keeps what it prints. */
abstract class ServerTest {
    final List<String> lines = new ArrayList<>();

    @BeforeEach
    void startServer() throws ReflectiveOperationException {
        Bukkit.out = lines::add;
        Bukkit.start();
    }

    static NamespacedKey key(String name) {
        return new NamespacedKey(Main.getPlugin(), name);
    }

    static PersistentDataContainer data(ItemStack item) {
        return item.getItemMeta().getPersistentDataContainer();
    }

    static String text(PersistentDataContainer data, String name) {
        return data.get(key(name), PersistentDataType.STRING);
    }

    static Integer number(PersistentDataContainer data, String name) {
        return data.get(key(name), PersistentDataType.INTEGER);
    }

    /** Opens the gun selector with /item weapon and clicks the slots in turn. */
    static void clickThrough(Player player, int... slots) {
        player.chat("/item weapon");
        for (int slot : slots) {
            player.click(slot);
        }
    }
}
