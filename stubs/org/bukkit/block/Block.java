package org.bukkit.block;

import org.bukkit.Material;

/**
 * Stand-in for a block of the world: its type and, for a sign, its four lines.
 */
public class Block
{
    String[] lines = {"", "", "", ""};
    private Material type;

    public Block(Material type)
    {
        this.type = type;
    }

    public Material getType()
    {
        return type;
    }

    /**
     * Gives a Sign for any type, even STONE, unlike Bukkit.
     */
    public Sign getState()
    {
        return new Sign(this);
    }
}
