package app.launcher;

/**
 * A key its holder acts on: the action to run when the holder is asked to (a details screen's
 * close, a list row's edit and selection events).
 */
public final class AppWidgetKey {
    public final Runnable action;

    public AppWidgetKey(Runnable action) {
        this.action = action;
    }
}
