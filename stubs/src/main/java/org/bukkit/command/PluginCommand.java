// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.command;

/** A command declared in a plugin.yml. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; false when there is none. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor != null && executor.onCommand(sender, this, label, args);
    }
}
