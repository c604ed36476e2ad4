package app.launcher;

/** The settings a client is set up with; its key name selects its stored values. */
public final class ClientSettings {
    private final String keyName;

    /**
     * Keeps the key name as given; null is not rejected here.
     */
    public ClientSettings(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }
}
