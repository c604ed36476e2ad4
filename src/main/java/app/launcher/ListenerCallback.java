package app.launcher;

/** Handles notifications the launcher shows only on its own screens (compact items). */
public interface ListenerCallback {
    /** Takes the item off the launcher's screens; silently, without an animation, when asked. */
    void dismissNotification(MediaConnection item, boolean silent);
}
