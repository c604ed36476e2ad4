package app.launcher;

/**
 * One remote-config value: its text and where it came from. Source 0 means no value is set for
 * the key (the text is then empty), 1 a default given by the app, 2 a fetched value.
 */
public final class RemoteValue {
    public static final int SOURCE_STATIC = 0;
    public static final int SOURCE_DEFAULT = 1;
    public static final int SOURCE_REMOTE = 2;

    public final int source;
    /**
     * As RemoteConfig builds it, never null: an unset key gets empty text.
     */
    public final String value;

    public RemoteValue(int source, String value) {
        this.source = source;
        this.value = value;
    }
}
