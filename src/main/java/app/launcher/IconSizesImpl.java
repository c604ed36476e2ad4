package app.launcher;

/**
 * The default size of app icons in pixels. The activity sets it from its resources on creation
 * (the default size plus the tablet addend) and tells the listeners when it changed.
 */
public final class IconSizesImpl implements IconSizes {
    /** 0 until the activity first sets it, so its first creation always tells the listeners. */
    public float iconSize;
    /** Told when iconSize changed, so icons are drawn again at the new size. */
    public final ListenerSet<Runnable> listeners = new ListenerSet<>();

    public void notifySizeChanged() {
        // From the end, so a listener may remove itself while being told.
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            listeners.items.get(i).run();
        }
    }
}
