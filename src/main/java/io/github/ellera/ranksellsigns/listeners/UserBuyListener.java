package io.github.ellera.ranksellsigns.listeners;

import io.github.ellera.ranksellsigns.Perm;
import io.github.ellera.ranksellsigns.RankSellPlugin;
import io.github.ellera.ranksellsigns.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * The listener to listen for rank buying.
 */
public class UserBuyListener implements Listener
{
    private RankSellPlugin plugin;

    public UserBuyListener(RankSellPlugin plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onRankBuy(PlayerInteractEvent e)
    {
        Player p = e.getPlayer();

        if(e.getAction() == Action.RIGHT_CLICK_BLOCK)
        {
            Block b = e.getClickedBlock();
            //See if we clicked a sign
            if(b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN)
            {
                //Check if this RankSellSign.
                Sign sign = (Sign)b.getState();
                // Any sign with "[RSS]" on its first line passes here. isConfiguredRank then
                // filters out those not matching the config.
                if(sign.getLine(0).contains("[RSS]"))
                {
                    //Gather rank info from sign, without the colour codes and "$" written by SellSign.
                    String rankName = ChatColor.stripColor(sign.getLine(1));
                    double rankPrice = Double.parseDouble(ChatColor.stripColor(sign.getLine(2)).replace("$", ""));

                    //Only signs matching a configured rank and price are rank sell signs.
                    if(!isConfiguredRank(rankName, rankPrice))
                    {
                        return;
                    }

                    // The economy calls take an OfflinePlayer.
                    OfflinePlayer offPlayer = plugin.getServer().getOfflinePlayer(p.getUniqueId());
                    double playerBal = RankSellPlugin.economy.getBalance(offPlayer);

                    //Check if user has permission
                    if(!Utils.hasPermission(p, Perm.RSS_BUY))
                    {
                        p.sendMessage(ChatColor.RED + "You have insufficient permission to buy from this sign!");
                        return;
                    }

                    //Check if user is in the rank soon to be bought.
                    if(RankSellPlugin.permission.playerInGroup(p, rankName))
                    {
                        p.sendMessage(ChatColor.RED + "You cannot buy from this sign as you already have rank: " + rankName);
                        return;
                    }

                    //Check if user has enough money
                    if(playerBal < rankPrice)
                    {
                        // The amount shown is the shortfall, e.g. balance 100 and price 250 prints
                        // "$150.0".
                        p.sendMessage(ChatColor.RED + "You have insufficient funds! Needed: $" + (rankPrice - playerBal));
                        return;
                    }

                    //Give the rank to the user with withdraw from economy.
                    RankSellPlugin.permission.playerAddGroup(p, rankName);
                    RankSellPlugin.economy.withdrawPlayer(offPlayer, rankPrice);
                }
            }
        }
    }

    /**
     * True only when some config entry has exactly this rank name and this price. Double.compare
     * returns 0 for 250.0 against a configured 250.
     */
    private boolean isConfiguredRank(String rankName, double rankPrice)
    {
        for(String key : plugin.cfgKeys)
        {
            if(rankName.equals(plugin.getConfig().getString(key + ".rank-name"))
                    && Double.compare(rankPrice, plugin.getConfig().getDouble(key + ".rank-price")) == 0)
            {
                return true;
            }
        }
        return false;
    }
}
