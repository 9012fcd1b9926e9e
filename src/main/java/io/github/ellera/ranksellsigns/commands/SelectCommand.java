/*
 * Records which numbered entry a player chose, keyed by their UUID in a static map.
 * SignCreateListener later reads that entry and clears it when the player punches a sign. A new
 * selection replaces any earlier one for the same player.
 */
package io.github.ellera.ranksellsigns.commands;

import io.github.ellera.ranksellsigns.RankSellPlugin;
import io.github.ellera.ranksellsigns.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

/**
 * The selection command for rank sell signs via their index.
 */
public class SelectCommand extends BaseCommand
{
    //Map to hold UUID, SellSign index.
    public static Map<UUID, Integer> playerMap = new HashMap<UUID, Integer>();

    private RankSellPlugin plugin;

    public SelectCommand(RankSellPlugin plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public void execute(Player p, Command cmd, String[] args)
    {
        // This is only called when args has two elements, so args[1] exists.
        int selection = Utils.parseInt(args[1]);
        playerMap.put(p.getUniqueId(), selection);
        p.sendMessage(ChatColor.GREEN + "You have selected " + ChatColor.GRAY + selection + ".");
        p.sendMessage(ChatColor.GREEN + "When you're ready, punch a sign to create a RankSellSign!");
    }
}
