package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Bukkit's FileConfiguration: the values of a YAML file, read by dotted paths.
 */
public class FileConfiguration
{
    private Map<String, Object> root;

    public FileConfiguration(Map<String, Object> root)
    {
        this.root = root;
    }

    public Set<String> getKeys(boolean deep)
    {
        // The deep argument is ignored, so only top-level keys come back, unlike Bukkit with deep
        // set to true.
        return root.keySet();
    }

    public String getString(String path)
    {
        return get(path) == null ? null : get(path).toString();
    }

    public double getDouble(String path)
    {
        Object value = get(path);
        return value instanceof Number ? ((Number)value).doubleValue() : 0;
    }

    private Object get(String path)
    {
        Object value = root;
        for(String key : path.split("\\."))
        {
            value = value instanceof Map ? ((Map<?, ?>)value).get(key) : null;
        }
        return value;
    }
}
