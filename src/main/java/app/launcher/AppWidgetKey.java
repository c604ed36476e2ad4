package app.launcher;

/**
 * A key its holder acts on: the action to run when the holder is asked to (a details screen's
 * close, a list row's edit and selection events).
 */
public final class AppWidgetKey {
    /**
     * Run when the holder is asked to act.
     */
    public final Runnable action;
    /** The scope of the screen the key's holder is on, where its loads run; set by that screen. */
    public kotlinx.coroutines.CoroutineScope scope;

    public AppWidgetKey(Runnable action) {
        this.action = action;
    }
}
