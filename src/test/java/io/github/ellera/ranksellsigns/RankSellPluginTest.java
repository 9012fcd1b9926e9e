/*
 * Runs the plug-in through a Server that loads it from plugin.yml, then checks the messages
 * senders receive, the lines written on blocks, the player's balance and its groups. setUp
 * registers both services before loading, because onEnable looks them up while enabling. JUnit
 * builds a fresh instance and temporary folder for each test, so no state carries over between
 * tests.
 */
package io.github.ellera.ranksellsigns;

import static org.junit.Assert.assertEquals;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of RankSellSigns, through the plug-in as the server stand-in loads it from plugin.yml.
 */
public class RankSellPluginTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server = new Server();
    private Economy economy = new Economy();
    private Permission permission = new Permission();
    /**
     * The stranger holds none of the three permissions given to the player.
     */
    private Player player = new Player(Perm.RSS_USE, Perm.RSS_CREATE, Perm.RSS_BUY);
    private Player stranger = new Player();
    private Block sign = new Block(Material.WALL_SIGN);

    @Before
    public void setUp() throws Exception
    {
        server.getServicesManager().register(Economy.class, economy);
        server.getServicesManager().register(Permission.class, permission);
        server.loadPlugin(folder.getRoot());
        // 150 is enough for VIP at 100.0 but short of MVP at 250.5, which the purchase tests rely
        // on.
        economy.depositPlayer(player, 150);
    }

    private String punch(Player p, Block b)
    {
        server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, b));
        // Reads the block after the event, so a block the plug-in left alone gives the empty
        // string.
        return b.getState().getLine(0) + b.getState().getLine(1) + b.getState().getLine(2);
    }

    private void rightClick(Player p, Block b)
    {
        server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, b));
    }

    @Test
    public void infoAndListNumberedInConfigOrder()
    {
        server.dispatchCommand(player, "rss");
        server.dispatchCommand(player, "rss list");
        // The info lines come first, then the list, in config order; each listed rank is followed
        // by its hover text in brackets, as Player.Spigot renders it.
        assertEquals("[Plugin Info., Name: RankSellSigns, Version: 1.0, Dependencies: [Vault], Author: [ellera], "
                + "Here are a list of rank signs to choose from., 1: vip (RankName: VIP\nRankPrice: 100.0), "
                + "2: mvp (RankName: MVP\nRankPrice: 250.5)]", player.messages.toString());
    }

    @Test
    public void selectPunchAndBuy()
    {
        server.dispatchCommand(player, "rss select 1");
        // Only a wall sign takes the selected rank; stone and a sign post stay blank.
        assertEquals("", punch(player, new Block(Material.STONE)));
        assertEquals("\u00a7a[RSS]\u00a77VIP\u00a77$100.0", punch(player, sign));
        assertEquals("", punch(player, new Block(Material.SIGN_POST)));

        //Right-clicking it buys the rank, once.
        rightClick(player, sign);
        rightClick(player, sign);
        assertEquals("You cannot buy from this sign as you already have rank: VIP", player.messages.get(2));
        // The second click is refused, so the price is taken once: 150 - 100 = 50, and VIP is
        // granted.
        assertEquals("true 50.0", permission.playerInGroup(player, "VIP") + " " + economy.getBalance(player));
    }

    @Test
    public void commandsNeedAPlayerWithPermissionAndAnId()
    {
        server.dispatchCommand(server.getConsoleSender(), "rss");
        server.dispatchCommand(player, "rss select");
        server.dispatchCommand(stranger, "rss");
        server.dispatchCommand(stranger, "rss list");
        server.dispatchCommand(stranger, "rss select 1");
        // The console is refused outright, select without an id gets only the usage line, and the
        // stranger gets three messages for its three commands.
        assertEquals("[You must use this command in-game!] [Incorrect syntax! Usage: /rss select <id>] 3",
                server.getConsoleSender().messages + " " + player.messages + " " + stranger.messages.size());
        assertEquals("You have insufficient permission for this command!", stranger.messages.get(2));
    }

    @Test
    public void buyingNeedsPermissionFundsAndAConfiguredSign()
    {
        server.dispatchCommand(player, "rss select 2");
        punch(player, sign);
        rightClick(player, sign);
        rightClick(stranger, sign);
        //An id that isn't listed makes a sign of no configured rank: buying from it does nothing.
        server.dispatchCommand(player, "rss select x");
        punch(player, sign);
        rightClick(player, sign);
        // Needed is the shortfall, 250.5 minus the balance of 150, not the MVP price.
        assertEquals("You have insufficient funds! Needed: $100.5", player.messages.get(2));
        assertEquals("You have insufficient permission to buy from this sign!", stranger.messages.get(0));
        // Neither failed buy nor the sign of no configured rank took money or gave a group, though
        // the player was sent five messages.
        assertEquals("5 150.0 0", player.messages.size() + " " + economy.getBalance(player) + " " + permission.getPlayerGroups(player).length);
    }
}
