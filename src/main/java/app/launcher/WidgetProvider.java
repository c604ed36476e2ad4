package app.launcher;

/** A type a binding is also found under: what gives the widgets. */
public interface WidgetProvider {
}
