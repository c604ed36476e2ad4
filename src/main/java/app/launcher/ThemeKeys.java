package app.launcher;

/** The keys of values a client stores per key name, each with the value it has when none is stored. */
public final class ThemeKeys {
    public static final Key alternateKey = new Key("alternate", "");
    /**
     * The default is a Long (0L), not an Integer.
     */
    public static final Key defaultKey = new Key("default", 0L);
    /**
     * A null default makes loadTheme return null when nothing is stored.
     */
    public static final Key fallbackKey = new Key("fallback", null);

    private ThemeKeys() {
    }

    public static final class Key {
        public final String name;
        public final Object defaultValue;

        public Key(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
