package app.launcher;

/**
 * Provides a value on request. get and provideValue are the same request under the names its
 * callers use; an implementation answers one of them.
 */
public interface ValueProvider {
    /**
     * Each default calls the other, so an implementation overriding neither recurses until
     * StackOverflowError.
     */
    default Object get() {
        return provideValue();
    }

    default Object provideValue() {
        return get();
    }
}
