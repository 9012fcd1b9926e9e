package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class, set up by the server that loads it.
 */
public class JavaPlugin
{
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, PluginDescriptionFile description, File dataFolder)
    {
        this.server = server;
        this.description = description;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable()
    {
    }

    public Server getServer()
    {
        return server;
    }

    public PluginDescriptionFile getDescription()
    {
        return description;
    }

    public Command getCommand(String name)
    {
        return server.getPluginCommand(name);
    }

    //Writes the jar's config.yml to the data folder, unless one is there.
    public void saveDefaultConfig()
    {
        try
        {
            configFile.getParentFile().mkdirs();
            if(!configFile.exists())
            {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        }
        catch(IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig()
    {
        try
        {
            if(config == null)
            {
                // Only the file is read: the jar's config.yml isn't set as defaults, and a missing
                // file throws, where Bukkit gives an empty configuration.
                config = new FileConfiguration(new Yaml().load(Files.newInputStream(configFile.toPath())));
            }
            return config;
        }
        catch(IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
