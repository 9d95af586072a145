// Stand-in for the Bukkit API, not the real server (see README.md): only what the plugins call.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Values under dotted paths ("a.b.c"), kept as nested maps; a map's keys are a section. */
public class ConfigurationSection {
    protected final Map<String, Object> map;

    protected ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    /** The value at the path, null when missing; the empty path is this section. */
    public Object get(String path) {
        if (path.isEmpty()) {
            return this;
        }
        Map<String, Object> m = map;
        String[] keys = path.split("\\.", -1);
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(m.get(keys[i]) instanceof Map)) {
                return null;
            }
            m = cast(m.get(keys[i]));
        }
        Object value = m.get(keys[keys.length - 1]);
        return value instanceof Map ? new ConfigurationSection(cast(value)) : value;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /** Any value as text, null when missing. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    /** The keys of this section (deep keys are not needed by the plugins). */
    public Set<String> getKeys(boolean deep) {
        return new LinkedHashSet<>(map.keySet());
    }

    /** Sets the value at the path, making the sections on the way; null removes it. */
    public void set(String path, Object value) {
        Map<String, Object> m = map;
        String[] keys = path.split("\\.", -1);
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(m.get(keys[i]) instanceof Map)) {
                if (value == null) {
                    return;
                }
                m.put(keys[i], new LinkedHashMap<String, Object>());
            }
            m = cast(m.get(keys[i]));
        }
        if (value == null) {
            m.remove(keys[keys.length - 1]);
        } else {
            m.put(keys[keys.length - 1], value);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }
}
