// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration extends ConfigurationSection {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    protected FileConfiguration() {
        super(new LinkedHashMap<>());
    }

    public FileConfigurationOptions options() {
        return options;
    }

    /**
     * In this stub only save uses the defaults, unlike Bukkit, where get and contains fall back to
     * the default when the path has no value.
     */
    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    /** Writes the file, making its parent folders. */
    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            defaults.forEach((path, value) -> {
                if (!contains(path)) {
                    set(path, value);
                }
            });
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    /** Replaces the values with the file's; a missing file throws FileNotFoundException. */
    public void load(File file) throws IOException, InvalidConfigurationException {
        if (!file.isFile()) {
            throw new java.io.FileNotFoundException(file.getPath());
        }
        loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public abstract String saveToString();

    public abstract void loadFromString(String contents) throws InvalidConfigurationException;
}
