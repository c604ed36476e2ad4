package app.launcher;

/** Makes the theme items of a list; the item registry binds it under its type. */
public final class ThemeFactory {
}
