package net.milkbowl.vault.permission;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Stand-in for Vault's Permission, with in-memory permission groups behind it: the groups of each player.
 */
public class Permission
{
    private Map<UUID, Set<String>> groups = new HashMap<UUID, Set<String>>();

    public boolean playerInGroup(Player player, String group)
    {
        return getGroups(player).contains(group);
    }

    public boolean playerAddGroup(Player player, String group)
    {
        return getGroups(player).add(group);
    }

    public String[] getPlayerGroups(Player player)
    {
        return getGroups(player).toArray(new String[0]);
    }

    private Set<String> getGroups(Player player)
    {
        // Groups live only in memory, sorted; Vault hands these calls to a permission plug-in.
        return groups.computeIfAbsent(player.getUniqueId(), id -> new TreeSet<String>());
    }
}
