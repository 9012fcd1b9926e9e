/*
 * Prints one numbered chat line per entry in the plugin's cfgKeys, in that collection's iteration
 * order. Each line has a hover tooltip showing the rank name and price read from the config under
 * that key. The numbers start at 1, and they are the ids players pass to /rss select.
 */
package io.github.ellera.ranksellsigns.commands;

import io.github.ellera.ranksellsigns.RankSellPlugin;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

/**
 * This command lists all the rank sell signs.
 */
public class ListCommand extends BaseCommand
{
    private RankSellPlugin plugin;

    public ListCommand(RankSellPlugin plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public void execute(Player p, Command cmd, String[] args)
    {
        p.sendMessage(ChatColor.GREEN + "Here are a list of rank signs to choose from.");
        int index = 0;
        for(String s : plugin.cfgKeys)
        {
            // The index is incremented before use, so the first key is shown as 1, the second as
            // 2, and so on.
            index++;
            //Create the message
            TextComponent text = new TextComponent(ChatColor.GREEN + "" + index + ": " + ChatColor.GRAY + s);

            //Hover Text
            String rankName = plugin.getConfig().getString(s + ".rank-name");
            // Bukkit's getDouble yields 0.0 when the key has no rank-price, so such an entry shows
            // a price of 0.0.
            double rankPrice = plugin.getConfig().getDouble(s + ".rank-price");

            //Set the hover text.
            text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(ChatColor.GREEN + "RankName: " + ChatColor.GRAY + rankName + "\n" + ChatColor.GREEN + "RankPrice: " + ChatColor.GRAY + rankPrice).create()));

            //Send the message to the user.
            p.spigot().sendMessage(text);
        }
    }
}
