package app.launcher;

/** The companion of TouchConfig. */
public final class ViewConfigCompanion {
}
