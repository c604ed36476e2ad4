package app.launcher;

/** The app drawer's component, registered by the launcher's setup under its own type. */
public final class AppDrawerStore {
}
