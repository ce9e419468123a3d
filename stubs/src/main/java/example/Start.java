// The example: not part of the plug-in. It does the server's part alone: starts the stand-in for
// the Bukkit server with the plug-in loaded from plugin.yml, then acts out the lines typed on
// standard input (see README.md) and prints what players are sent, open and take.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Start {
    public static void main(String[] args) throws Exception {
        Bukkit.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 2);
            if (words.length < 2) {
                continue;
            }
            if (words[0].equals("console")) {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), words[1].substring(1));
                continue;
            }
            if (words[1].equals("join")) {
                Bukkit.join(words[0]);
                continue;
            }
            Player player = Bukkit.getPlayer(words[0]);
            if (player == null) {
                System.out.println(words[0] + " has not joined");
                continue;
            }
            String[] a = words[1].split(" ");
            switch (a[0]) {
                case "click" -> player.click(Integer.parseInt(a[1]));
                case "hold" -> player.hold(Integer.parseInt(a[1]));
                case "swap" -> player.swapHands();
                case "use" -> player.use();
                case "die" -> player.die();
                case "tp" -> player.teleport(new Location(player.getWorld(), Double.parseDouble(a[1]), Double.parseDouble(a[2]),
                        Double.parseDouble(a[3]), Float.parseFloat(a[4]), Float.parseFloat(a[5])));
                default -> player.chat(words[1]);
            }
        }
    }
}
