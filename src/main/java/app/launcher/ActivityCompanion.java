package app.launcher;

/** The companion of an activity, the place its class-wide helpers hang off. */
public interface ActivityCompanion {
}
