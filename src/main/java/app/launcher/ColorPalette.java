package app.launcher;

/** The colour palette's component, registered by the launcher's setup under its own type. */
public final class ColorPalette {
}
