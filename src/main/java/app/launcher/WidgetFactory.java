package app.launcher;

/** Makes the widget items of a list; the item registry binds it under its type. */
public final class WidgetFactory {
}
