package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

/** Values stored per key name and key; a key without a stored value reads as its default. */
public final class ThemeKeyStore {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void put(String keyName, ThemeKeys.Key key, Object value) {
        // ConcurrentHashMap rejects null values, so putting null throws NullPointerException.
        values.put(keyName + "/" + key.name, value);
    }

    /** The value (or default) as text; null only when neither exists. */
    public String resolveTheme(String keyName, ThemeKeys.Key key) {
        Object value = loadTheme(keyName, key);
        // A Long default such as defaultKey's 0L reads as "0".
        return value == null ? null : String.valueOf(value);
    }

    /** The stored value, else the key's default. */
    public Object loadTheme(String keyName, ThemeKeys.Key key) {
        Object value = loadThemeOrNull(keyName, key);
        // A stored value wins; fallbackKey has a null default, so it reads null until set.
        return value != null ? value : key.defaultValue;
    }

    /** The stored value, or null when none is stored. */
    public Object loadThemeOrNull(String keyName, ThemeKeys.Key key) {
        return values.get(keyName + "/" + key.name);
    }
}
