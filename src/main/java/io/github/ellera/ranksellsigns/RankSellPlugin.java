/*
 * Enables the plug-in by copying the default config.yml when the data folder has none and
 * numbering its top-level keys in the order getKeys returns them. It then looks up the Vault
 * economy and permission services into static fields and registers the rss command and both
 * listeners. Each of these receives this instance, so they can read cfgMap and the config.
 */
package io.github.ellera.ranksellsigns;

import io.github.ellera.ranksellsigns.commands.CommandManager;
import io.github.ellera.ranksellsigns.listeners.SignCreateListener;
import io.github.ellera.ranksellsigns.listeners.UserBuyListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class of RankSellSigns, enabled by the server.
 */
public class RankSellPlugin extends JavaPlugin
{
    public static Economy economy;
    public static Permission permission;

    //The rank signs of config.yml, in file order, and numbered from 1 in that order.
    public Set<String> cfgKeys;
    public Map<Integer, String> cfgMap = new HashMap<Integer, String>();

    @Override
    public void onEnable()
    {
        saveDefaultConfig();
        cfgKeys = getConfig().getKeys(false);
        for(String key : cfgKeys)
        {
            // The next id is one past the current count, so keys vip then mvp get ids 1 then 2.
            cfgMap.put(cfgMap.size() + 1, key);
        }

        //Hook into Vault.
        economy = getServer().getServicesManager().load(Economy.class);
        permission = getServer().getServicesManager().load(Permission.class);

        getCommand("rss").setExecutor(new CommandManager(this));
        getServer().getPluginManager().registerEvents(new SignCreateListener(this), this);
        getServer().getPluginManager().registerEvents(new UserBuyListener(this), this);
    }
}
