/*
 * Common contract that each /rss subcommand implements, receiving the sender already cast to
 * Player.
 */
package io.github.ellera.ranksellsigns.commands;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public abstract class BaseCommand
{
    public abstract void execute(Player p, Command cmd, String[] args);
}
