package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Sets and releases the answers of pending requests. */
public final class RequestCache {
    /** Sets a request's answer only if it still holds the expected one, so it is set once. */
    public static final Updater updater = new Updater();

    private RequestCache() {
    }

    /** Wakes those waiting for the request's answer. */
    public static void release(Request request) {
        // Release only after the answer is set, or the waiters read null.
        request.done.countDown();
    }

    public static final class Updater {
        /**
         * Requires Request.value to be volatile and reachable from this package; newUpdater throws
         * otherwise.
         */
        private final AtomicReferenceFieldUpdater<Request, Object> field =
                AtomicReferenceFieldUpdater.newUpdater(Request.class, Object.class, "value");

        public boolean take(Request request, Object expect, Object update) {
            return field.compareAndSet(request, expect, update);
        }
    }
}
