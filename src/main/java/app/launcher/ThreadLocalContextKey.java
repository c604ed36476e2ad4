/*
 * A context key that identifies a ThreadLocal by reference, so lookups match only keys built over
 * the very same ThreadLocal instance.
 */
package app.launcher;

/** The key of a ThreadLocalContextElement: equal for elements over the same ThreadLocal. */
public final class ThreadLocalContextKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalContextKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadLocalContextKey && ((ThreadLocalContextKey) other).threadLocal == threadLocal;
    }

    @Override
    public int hashCode() {
        // The identity hash matches the reference comparison in equals, so equal keys always hash
        // alike.
        return System.identityHashCode(threadLocal);
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
    }
}
