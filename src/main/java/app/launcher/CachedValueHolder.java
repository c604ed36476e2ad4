package app.launcher;

/** The value ViewParcelWriter.get() resolves once per process; null until then. */
public final class CachedValueHolder {
    /**
     * volatile, so a value set on one thread is seen by readers on other threads.
     */
    public static volatile DefaultValue VALUE;

    private CachedValueHolder() {
    }
}
