package app.launcher;

/** The holder a row reports its edit and selection events to. */
public interface AppWidgetKey {
}
