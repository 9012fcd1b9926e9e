/*
 * When a player with a pending selection left-clicks a sign block, looks up that selection's
 * config key in plugin.cfgMap and reads the rank name and price. It then writes them onto the sign
 * under the [RSS] prefix that UserBuyListener checks for on right clicks. The pending entry is
 * removed afterwards, so each selection produces one sign.
 */
package io.github.ellera.ranksellsigns.listeners;

import io.github.ellera.ranksellsigns.RankSellPlugin;
import io.github.ellera.ranksellsigns.SellSign;
import io.github.ellera.ranksellsigns.commands.SelectCommand;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * The listener to listen for sign creation.
 */
public class SignCreateListener implements Listener
{
    private RankSellPlugin plugin;

    public SignCreateListener(RankSellPlugin plugin)
    {
        this.plugin = plugin;
    }
    @EventHandler
    public void onSignCreate(PlayerInteractEvent e)
    {
        Player p = e.getPlayer();
        if(e.getAction() == Action.LEFT_CLICK_BLOCK)
        {
            //Check if we have to actually create the sign here.
            Block b = e.getClickedBlock();
            if(b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN)
            {
                if(SelectCommand.playerMap.containsKey(p.getUniqueId()))
                {
                    int selection = SelectCommand.playerMap.get(p.getUniqueId());
                    // The number chosen with /rss select is used directly as the cfgMap key.
                    String cfgKey = plugin.cfgMap.get(selection);
                    String rankName = plugin.getConfig().getString(cfgKey + ".rank-name");
                    double rankPrice = plugin.getConfig().getDouble(cfgKey + ".rank-price");

                    //Create the sell sign.
                    SellSign rss = new SellSign("[RSS]", rankName, rankPrice);
                    rss.create((Sign)b.getState());

                    //Remove UUID from the select map.
                    SelectCommand.playerMap.remove(p.getUniqueId());
                }
            }
        }

    }
}
