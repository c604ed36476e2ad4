package app.launcher;

/** Steps of building a settings group in a chain. */
public final class PreferenceChain {
    private PreferenceChain() {
    }

    /** Adds entry to the builder and starts the next, tappable entry under key. */
    public static ClickPreference addAndCreate(SettingsGroupBuilder builder, PreferenceItem entry, String key) {
        builder.add(entry);
        // Not added yet: when this returns, only entry is in the builder.
        return new ClickPreference(key);
    }
}
