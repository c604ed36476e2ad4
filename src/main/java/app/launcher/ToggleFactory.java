package app.launcher;

/** Makes the toggle items of a list; the item registry binds it under its type. */
public final class ToggleFactory {
}
