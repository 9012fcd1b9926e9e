package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Minecraft server, with its plugin manager and services manager in one.
 */
public class Server
{
    private CommandSender console = new CommandSender();
    private Map<String, Command> commands = new HashMap<String, Command>();
    private List<Listener> listeners = new ArrayList<Listener>();
    private Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

    //Loads the plug-in of plugin.yml and enables it, with its data folder in pluginsFolder.
    public void loadPlugin(File pluginsFolder) throws ReflectiveOperationException
    {
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        for(String name : description.getCommands().keySet())
        {
            commands.put(name, new Command(name));
        }
        JavaPlugin plugin = (JavaPlugin)Class.forName(description.getMain()).newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
    }

    public void dispatchCommand(CommandSender sender, String line)
    {
        String[] words = line.trim().split(" +");
        Command cmd = commands.get(words[0].toLowerCase());
        if(cmd != null)
        {
            cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public CommandSender getConsoleSender()
    {
        return console;
    }

    public Command getPluginCommand(String name)
    {
        return commands.get(name);
    }

    public OfflinePlayer getOfflinePlayer(UUID id)
    {
        return () -> id;
    }

    public Server getPluginManager()
    {
        // Returns itself as the plugin manager; Bukkit returns a separate object.
        return this;
    }

    public Server getServicesManager()
    {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        listeners.add(listener);
    }

    //Calls each registered @EventHandler method that takes the event.
    public void callEvent(Object event)
    {
        for(Listener listener : listeners)
        {
            for(Method method : listener.getClass().getMethods())
            {
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(listener, event);
                    }
                    catch(ReflectiveOperationException e)
                    {
                        // A listener's exception reaches the caller here, whereas Bukkit logs it
                        // and goes on to the other listeners.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }

    public <T> void register(Class<T> service, T provider)
    {
        services.put(service, provider);
    }

    public <T> T load(Class<T> service)
    {
        // Only the last provider registered for a service is kept, whereas Bukkit picks the one
        // with the highest priority.
        return service.cast(services.get(service));
    }
}
