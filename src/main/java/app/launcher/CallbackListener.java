package app.launcher;

/** Hears a CallbackOwner's events. */
public interface CallbackListener {
}
