package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for Bukkit's Player: an online player with the permissions it is given.
 */
public class Player extends CommandSender implements OfflinePlayer
{
    private UUID id = UUID.randomUUID();
    private List<String> permissions;

    public Player(String... permissions)
    {
        this.permissions = Arrays.asList(permissions);
    }

    public UUID getUniqueId()
    {
        return id;
    }

    public boolean hasPermission(String permission)
    {
        return permissions.contains(permission);
    }

    public Spigot spigot()
    {
        return new Spigot();
    }

    /**
     * Stand-in for Player.Spigot: sends chat components.
     */
    public class Spigot
    {
        public void sendMessage(BaseComponent component)
        {
            // The hover text is appended in brackets so that it shows in messages; Bukkit shows it
            // only on mouse-over.
            Player.this.sendMessage(component.toPlainText() + " (" + BaseComponent.toPlainText(component.getHoverEvent().getValue()) + ")");
        }
    }
}
