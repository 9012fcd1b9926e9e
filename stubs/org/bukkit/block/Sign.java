package org.bukkit.block;

/**
 * Stand-in for Bukkit's Sign state: a copy of its block's lines, written back to the block by update().
 */
public class Sign
{
    private Block block;
    private String[] lines;

    Sign(Block block)
    {
        this.block = block;
        this.lines = block.lines.clone();
    }

    public String getLine(int index)
    {
        return lines[index];
    }

    public void setLine(int index, String line)
    {
        lines[index] = line;
    }

    public void update()
    {
        block.lines = lines.clone();
    }
}
