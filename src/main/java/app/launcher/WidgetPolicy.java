package app.launcher;

/** How widgets are hosted. A component the root registry resolves by type. */
public interface WidgetPolicy {
}
