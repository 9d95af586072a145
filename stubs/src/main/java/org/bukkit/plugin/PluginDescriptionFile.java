// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A plugin's plugin.yml: name, version, main class and the commands it declares. */
public class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final List<String> commands = new ArrayList<>();

    public PluginDescriptionFile(InputStream stream) {
        Map<?, ?> yml = new Yaml().load(stream);
        name = String.valueOf(yml.get("name"));
        version = String.valueOf(yml.get("version"));
        main = String.valueOf(yml.get("main"));
        if (yml.get("commands") instanceof Map) {
            for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
                commands.add(String.valueOf(command));
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public List<String> getCommands() {
        return commands;
    }
}
