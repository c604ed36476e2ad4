package app.launcher;

/** Something that tells one listener of its events. */
public interface CallbackOwner {
    /**
     * Implementations keep one listener; how they treat null is up to them.
     */
    void setCallback(CallbackListener listener);
}
