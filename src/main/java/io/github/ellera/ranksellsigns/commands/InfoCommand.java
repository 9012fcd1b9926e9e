/*
 * Sends the requesting player five chat lines built from the plugin's description file: a header,
 * then the name, version, dependencies and authors.
 */
package io.github.ellera.ranksellsigns.commands;

import io.github.ellera.ranksellsigns.RankSellPlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

public class InfoCommand extends BaseCommand
{
    private RankSellPlugin plugin;

    public InfoCommand(RankSellPlugin plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public void execute(Player p, Command cmd, String[] args)
    {
        PluginDescriptionFile pdf = plugin.getDescription();
        p.sendMessage(ChatColor.GREEN + "Plugin Info.");
        p.sendMessage(ChatColor.GREEN + "Name: " + ChatColor.GRAY + pdf.getName());
        p.sendMessage(ChatColor.GREEN + "Version: " + ChatColor.GRAY + pdf.getVersion());
        // Dependencies and authors are lists, so they print in the list's own string form, for
        // example [A, B].
        p.sendMessage(ChatColor.GREEN + "Dependencies: " + ChatColor.GRAY + pdf.getDepend());
        p.sendMessage(ChatColor.GREEN + "Author: " + ChatColor.GRAY + pdf.getAuthors());
    }
}
