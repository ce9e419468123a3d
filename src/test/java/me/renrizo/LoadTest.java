/*
 * Checks that the plug-in, loaded from plugin.yml, puts a freshly joined player into creative with
 * /gm 1.
 */
package me.renrizo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class LoadTest extends ServerTest {
    @Test
    void loadedPluginRunsGmForAJoinedPlayer() {
        Player steve = Bukkit.join("Steve");
        steve.chat("/gm 1");
        assertEquals(GameMode.CREATIVE, steve.getGameMode());
    }
}
