// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.command;

public class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
