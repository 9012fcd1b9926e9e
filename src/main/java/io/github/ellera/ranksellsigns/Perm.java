package io.github.ellera.ranksellsigns;

/**
 * This class contains all permissions used for the plugin.
 */
public class Perm
{
    /**
     * Permission node strings, checked through Utils.hasPermission.
     */
    public static final String RSS_BUY = "ranksellsigns.buy";
    public static final String RSS_USE = "ranksellsigns.use";
    public static final String RSS_CREATE = "ranksellsigns.create";
}
