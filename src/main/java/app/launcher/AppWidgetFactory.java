package app.launcher;

/** Makes the view of a widget whose app widget id is bound to a provider. */
public interface AppWidgetFactory {
    /** Throws WidgetCreationException when the id has no provider (the widget's app is gone). */
    void create(int appWidgetId);
}
