package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for Bukkit's PluginDescriptionFile: what a plug-in's plugin.yml says of it.
 */
@SuppressWarnings("unchecked")
public class PluginDescriptionFile
{
    private Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream stream)
    {
        yaml = new Yaml().load(stream);
    }

    public String getName()
    {
        return (String)yaml.get("name");
    }

    public String getVersion()
    {
        return String.valueOf(yaml.get("version"));
    }

    public String getMain()
    {
        return (String)yaml.get("main");
    }

    public List<String> getDepend()
    {
        // A missing depend or authors key gives null here, where Bukkit gives an empty list.
        return (List<String>)yaml.get("depend");
    }

    public List<String> getAuthors()
    {
        return (List<String>)yaml.get("authors");
    }

    public Map<String, Object> getCommands()
    {
        return (Map<String, Object>)yaml.get("commands");
    }
}
