package io.github.ellera.ranksellsigns;

import org.bukkit.entity.Player;

/**
 * Helpers used by the commands and listeners.
 */
public class Utils
{
    public static boolean hasPermission(Player p, String permission)
    {
        return p.hasPermission(permission);
    }

    /**
     * @return The number, or 0 for text that isn't a number: 0 matches no listed sign.
     */
    public static int parseInt(String s)
    {
        // Text beyond int range, such as 99999999999, also gives 0.
        try
        {
            return Integer.parseInt(s);
        }
        catch(NumberFormatException e)
        {
            return 0;
        }
    }
}
