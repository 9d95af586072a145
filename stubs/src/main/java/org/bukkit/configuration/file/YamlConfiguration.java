// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.configuration.file;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** The file's values; a missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration cfg = new YamlConfiguration();
        if (file.isFile()) {
            try {
                cfg.load(file);
            } catch (Exception e) {
                // In this stub a load failure prints its stack trace to standard error, while
                // Bukkit logs it as a severe message through the server logger, naming the file
                // that could not be loaded.
                e.printStackTrace();
            }
        }
        return cfg;
    }

    @Override
    public String saveToString() {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        StringBuilder sb = new StringBuilder();
        if (options().header() != null) {
            for (String line : options().header().split("\n")) {
                sb.append("# ").append(line).append('\n');
            }
        }
        return map.isEmpty() ? sb.toString() : sb.append(new Yaml(dumperOptions).dump(map)).toString();
    }

    @Override
    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = new Yaml().load(contents);
        } catch (RuntimeException e) {
            throw new InvalidConfigurationException(e.getMessage());
        }
        if (loaded != null && !(loaded instanceof Map)) {
            throw new InvalidConfigurationException("the top level is not a map");
        }
        map.clear();
        if (loaded != null) {
            map.putAll(withTextKeys((Map<?, ?>) loaded));
        }
    }

    /** YAML reads a key such as 123 as a number; paths are text. */
    private static Map<String, Object> withTextKeys(Map<?, ?> m) {
        Map<String, Object> result = new LinkedHashMap<>();
        m.forEach((k, v) -> result.put(String.valueOf(k), v instanceof Map ? withTextKeys((Map<?, ?>) v) : v));
        return result;
    }
}
