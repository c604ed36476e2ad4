package app.launcher;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Blocking read of a future, as FutureHelper.get. */
public final class FutureAccessor {
    private FutureAccessor() {
    }

    public static Object getBlocking(Future future) throws ExecutionException {
        // Same rules: an interrupt is kept and set again, never thrown.
        return FutureHelper.get(future);
    }
}
