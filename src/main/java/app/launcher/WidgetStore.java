package app.launcher;

/** The widgets' component, registered by the launcher's setup under its own type. */
public final class WidgetStore {
}
