package org.bukkit.command;

/**
 * Stand-in for Bukkit's PluginCommand: a command of plugin.yml, run by the executor its plug-in sets.
 */
public class Command
{
    private String name;
    private CommandExecutor executor;

    public Command(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String lbl, String[] args)
    {
        // The result is ignored; Bukkit shows the usage text when it is false.
        executor.onCommand(sender, this, lbl, args);
    }
}
