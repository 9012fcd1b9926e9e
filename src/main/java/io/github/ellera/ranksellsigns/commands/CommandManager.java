/*
 * Routes /rss by argument count to the info, list and select subcommands, checking a permission
 * before each one. Console senders are turned away first, because every subcommand takes a Player.
 * No arguments needs the use permission, while "list" and "select <id>" need the create
 * permission. "select" alone only prints its usage. Each subcommand object is built fresh per call
 * around the shared plugin.
 */
package io.github.ellera.ranksellsigns.commands;

import io.github.ellera.ranksellsigns.Perm;
import io.github.ellera.ranksellsigns.RankSellPlugin;
import io.github.ellera.ranksellsigns.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The command manager for /rss.
 */
public class CommandManager implements CommandExecutor
{
    private RankSellPlugin plugin;

    public CommandManager(RankSellPlugin plugin)
    {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args)
    {
        //Make sure commander is a player.
        if(!(sender instanceof Player))
        {
            sender.sendMessage("You must use this command in-game!");
            // Returning true stops Bukkit from printing the command's usage text, and every path
            // in this method does so.
            return true;
        }

        Player p = (Player)sender;
        // Any command name other than rss falls through to the final return with no reply.
        if(cmd.getName().equalsIgnoreCase("rss"))
        {
            //=====INFO COMMAND=====//
            if(args.length == 0)
            {
                //Return if the sender does not have permission.
                if(!Utils.hasPermission(p, Perm.RSS_USE))
                {
                    p.sendMessage(ChatColor.RED + "You have insufficient permission for this command!");
                    return true;
                }

                new InfoCommand(plugin).execute(p, cmd, args);
            }

            //=====LIST COMMAND=====//
            else if(args.length == 1)
            {
                // With one argument only "list" and "select" are handled, and any other word gets
                // no reply.
                if(args[0].equalsIgnoreCase("list"))
                {
                    //Return if the sender does not have permission.
                    if(!Utils.hasPermission(p, Perm.RSS_CREATE))
                    {
                        p.sendMessage(ChatColor.RED + "You have insufficient permission for this command!");
                        return true;
                    }

                    new ListCommand(plugin).execute(p, cmd, args);
                }

                else if(args[0].equalsIgnoreCase("select"))
                {
                    //Return if the sender does not have permission.
                    if(!Utils.hasPermission(p, Perm.RSS_CREATE))
                    {
                        p.sendMessage(ChatColor.RED + "You have insufficient permission for this command!");
                        return true;
                    }

                    // This line is reached only after the permission check, so a player without
                    // the create permission sees the permission message, not the usage.
                    p.sendMessage(ChatColor.RED + "Incorrect syntax! Usage: /rss select <id>");
                }
            }

            //=====SELECT COMMAND=====//
            else if(args.length == 2)
            {
                if(args[0].equalsIgnoreCase("select"))
                {
                    //Return if the sender does not have permission.
                    if(!Utils.hasPermission(p, Perm.RSS_CREATE))
                    {
                        p.sendMessage(ChatColor.RED + "You have insufficient permission for this command!");
                        return true;
                    }

                    // SelectCommand reads args[1], and the two-argument branch is what makes that
                    // index valid. Other first words with two arguments, and calls with three or
                    // more arguments, get no reply.
                    new SelectCommand(plugin).execute(p, cmd, args);
                }
            }
        }

        return true;
    }
}
