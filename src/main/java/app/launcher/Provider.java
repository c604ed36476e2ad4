package app.launcher;

/** Gives a value when asked, so what it gives is made only when it is needed. */
public interface Provider {
    /**
     * Called on each need; whether the value is cached depends on the implementation.
     */
    Object get();
}
