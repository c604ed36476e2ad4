package app.launcher;

/** The theme a screen controller's views are drawn in. */
public class ThemeSpec {
}
