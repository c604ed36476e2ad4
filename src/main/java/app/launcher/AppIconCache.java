package app.launcher;

/** The cache of app icons, registered by the launcher's setup under its own type. */
public final class AppIconCache {
}
