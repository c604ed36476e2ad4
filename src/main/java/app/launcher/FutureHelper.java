package app.launcher;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads a future's value without giving up on an interrupt. */
public final class FutureHelper {
    private FutureHelper() {
    }

    /**
     * Waits for future's value; an interrupt while waiting is remembered and set again on the way
     * out, so the caller's thread still sees it. A failure comes out as its ExecutionException.
     */
    public static Object get(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // An interrupt only restarts the wait, so just a result or a failure ends it.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // The flag is set again only after the wait; setting it inside the loop would make get
            // throw again at once.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
