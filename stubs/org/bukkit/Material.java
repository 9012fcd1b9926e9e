package org.bukkit;

/**
 * Stand-in for Bukkit's Material: the two sign blocks and one block that isn't a sign.
 */
public enum Material
{
    SIGN_POST, WALL_SIGN, STONE
}
