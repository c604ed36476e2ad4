package app.launcher;

/**
 * A function of no arguments.
 */
public interface Invokable {
    /**
     * Returns what the function gives; run drops it.
     */
    Object invoke();

    // For callers that want only the effect; the result is dropped.
    default void run() {
        invoke();
    }
}
