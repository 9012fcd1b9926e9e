package io.github.ellera.ranksellsigns;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.block.Sign;

/**
 * The object representing a rank sell sign.
 */
public class SellSign
{
    private String prefix, rankName;
    private double price;

    /**
     * @param prefix The string seen on the first line.
     * @param rankName The rank name the user is buying.
     * @param price The price of the rank to sell.
     */
    public SellSign(String prefix, String rankName, double price)
    {
        this.prefix = prefix;
        this.rankName = rankName;
        this.price = price;
    }

    /**
     * Create the sign in the world.
     * @param sign The sign to create.
     */
    public void create(Sign sign)
    {
        sign.setLine(0, ChatColor.GREEN + prefix);
        sign.setLine(1, ChatColor.GRAY + rankName);
        sign.setLine(2, ChatColor.GRAY + "$" + price);
        // Needed to write the changed lines back to the block.
        sign.update();
    }

}
