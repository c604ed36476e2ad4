package app.launcher;

/**
 * The part that loads app icons. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class IconComponent {
}
