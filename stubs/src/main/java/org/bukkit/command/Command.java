// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.command;

/** What an executor is called for; the stand-in's commands carry nothing else. */
public class Command {
}
