package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

/**
 * Stand-in for Vault's Economy, with an in-memory economy plug-in behind it: a balance per player.
 */
public class Economy
{
    private Map<UUID, Double> balances = new HashMap<UUID, Double>();

    public double getBalance(OfflinePlayer player)
    {
        return balances.getOrDefault(player.getUniqueId(), 0.0);
    }

    /**
     * Vault's returns an EconomyResponse; this returns nothing.
     */
    public void depositPlayer(OfflinePlayer player, double amount)
    {
        balances.merge(player.getUniqueId(), amount, Double::sum);
    }

    public void withdrawPlayer(OfflinePlayer player, double amount)
    {
        depositPlayer(player, -amount);
    }
}
