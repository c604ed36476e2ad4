package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the values the launcher's actions and settings are configured with, from the remote
 * config, and keeps the parts that listen for those values.
 */
public class ActionHelper {
    public final RemoteConfig remoteConfig;
    /**
     * Copy-on-write, so listeners can be added while others are being iterated.
     */
    public final List<OnboardingListener> listeners = new CopyOnWriteArrayList<>();

    public ActionHelper(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** The flag set for key; null when none is set or the value is not a boolean. */
    public Boolean get(String key) {
        RemoteValue value = remoteConfig.getValue(key);
        // A static source counts as no value set, so callers get null rather than a default.
        if (value.source == RemoteValue.SOURCE_STATIC) {
            return null;
        }
        // Trimmed and matched case-insensitively: " TRUE " reads as true, while "yes" gives null.
        String text = value.value.trim();
        if (text.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        return text.equalsIgnoreCase("false") ? Boolean.FALSE : null;
    }

    /** The number set for key; null when none is set or the value is not a whole number. */
    public Long getLong(String key) {
        RemoteValue value = remoteConfig.getValue(key);
        if (value.source == RemoteValue.SOURCE_STATIC) {
            return null;
        }
        try {
            // Example: " 42 " gives 42; "4.2" or a number past Long's range gives null.
            return Long.parseLong(value.value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The comma-separated values set for key, each trimmed; null when none is set, and an empty list
     * when it is set to nothing.
     */
    public List<String> getValues(String key) {
        RemoteValue value = remoteConfig.getValue(key);
        if (value.source == RemoteValue.SOURCE_STATIC) {
            return null;
        }
        String text = value.value.trim();
        if (text.isEmpty()) {
            // Empty or blank text gives an empty list, not null.
            return ContentMode.emptyList;
        }
        List<String> values = new java.util.ArrayList<>();
        // Example: "a, b,,c" gives [a, b, "", c]; inner empty parts are kept, and trailing ones
        // are dropped by split.
        for (String part : text.split(",")) {
            values.add(part.trim());
        }
        return values;
    }
}
