package app.launcher;

/** What the launcher knows of an app by its key: its info (package and user) and its name. */
public interface AbstractAppDetails {
    /**
     * Looks up the app stored under key; getAppName takes the same key.
     */
    ItemInfo getIconInfo(String key);

    String getAppName(String key);
}
