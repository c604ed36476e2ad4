package app.launcher;

/** Told when an animation it listens to changes its value. */
public interface RequestCallback {
    /**
     * Called for every value change the animation makes.
     */
    void invalidate();
}
