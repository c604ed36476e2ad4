package app.launcher;

/**
 * Hears the floating button's coin flip: when a fling starts and when the button lands after a
 * full flip. Called off the main thread.
 */
public interface AnimationConfig {
    /**
     * Runs off the main thread, so a listener that touches views must post to the main thread
     * first.
     */
    void onFlipStart();

    void onFlipLanded();
}
