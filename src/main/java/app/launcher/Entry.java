package app.launcher;

/** One element of a coroutine's context, found by its key. */
public interface Entry {
    /**
     * The key this element is looked up by within its context.
     */
    JobKey getKey();
}
