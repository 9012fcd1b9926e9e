package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

/**
 * Stand-in for Bukkit's CommandSender: the console, or a player, keeping what it is sent.
 */
public class CommandSender
{
    //What the sender was sent, as its chat shows it, without colours.
    public final List<String> messages = new ArrayList<String>();

    public void sendMessage(String message)
    {
        messages.add(ChatColor.stripColor(message));
    }
}
