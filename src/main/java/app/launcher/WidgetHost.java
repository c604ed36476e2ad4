package app.launcher;

/** Hosts the widgets placed on the home screen. A component the container resolves by type. */
public interface WidgetHost {
}
