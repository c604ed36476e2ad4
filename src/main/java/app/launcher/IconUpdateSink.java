package app.launcher;

/** Receives icon rows whose icon was cleared, and keys whose cached icon is stale. */
public interface IconUpdateSink {
    /**
     * The icon stored under key must be loaded again before it is next shown.
     */
    void invalidate(ItemKey key);

    void onAppUpdated(AppEntity app);

    void onShortcutUpdated(ShortcutEntity shortcut);
}
