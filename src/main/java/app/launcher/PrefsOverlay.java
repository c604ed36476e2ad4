package app.launcher;

/** The preference overlay's component, registered by the launcher's setup under its own type. */
public final class PrefsOverlay {
}
