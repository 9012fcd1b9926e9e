package example;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * The example: the stand-in server with one player and four blocks, running lines typed on standard input.
 */
public class ExampleServer
{
    public static void main(String[] args) throws Exception
    {
        Server server = new Server();
        Economy economy = new Economy();
        Permission permission = new Permission();
        server.getServicesManager().register(Economy.class, economy);
        server.getServicesManager().register(Permission.class, permission);
        Player player = new Player(Arrays.copyOfRange(args, 1, args.length));
        economy.depositPlayer(player, Double.parseDouble(args[0]));
        Block[] blocks = {new Block(Material.SIGN_POST), new Block(Material.WALL_SIGN), new Block(Material.SIGN_POST), new Block(Material.STONE)};
        server.loadPlugin(new File("plugins"));

        Scanner in = new Scanner(System.in);
        while(in.hasNextLine())
        {
            String line = in.nextLine();
            String[] words = line.split(" ");
            Block b = words[0].matches("punch|click") ? blocks[Integer.parseInt(words[1])] : null;
            if(b != null)
            {
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, words[0].equals("punch") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, b));
            }
            else
            {
                server.dispatchCommand(line.startsWith("/") ? player : server.getConsoleSender(), line.substring(line.startsWith("/") ? 1 : 0));
            }
            player.messages.forEach(message -> System.out.println("Player: " + message));
            server.getConsoleSender().messages.forEach(message -> System.out.println("Console: " + message));
            player.messages.clear();
            server.getConsoleSender().messages.clear();
            if(b != null)
            {
                Sign sign = b.getState();
                System.out.println(ChatColor.stripColor("Block " + words[1] + ": " + String.join(" | ", sign.getLine(0), sign.getLine(1), sign.getLine(2), sign.getLine(3))));
                System.out.println("Balance: " + economy.getBalance(player) + ", groups: " + Arrays.toString(permission.getPlayerGroups(player)));
            }
        }
    }
}
