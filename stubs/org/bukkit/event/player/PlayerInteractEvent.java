package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Stand-in for Bukkit's PlayerInteractEvent: a player clicked a block.
 */
public class PlayerInteractEvent
{
    private Player player;
    private Action action;
    private Block clickedBlock;

    /**
     * Unlike Bukkit's, no item, block face or cancelling is kept.
     */
    public PlayerInteractEvent(Player player, Action action, Block clickedBlock)
    {
        this.player = player;
        this.action = action;
        this.clickedBlock = clickedBlock;
    }

    public Player getPlayer()
    {
        return player;
    }

    public Action getAction()
    {
        return action;
    }

    public Block getClickedBlock()
    {
        return clickedBlock;
    }
}
