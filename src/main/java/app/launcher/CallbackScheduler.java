package app.launcher;

import android.os.Handler;

/** Runs callbacks later on its handler's thread. */
public final class CallbackScheduler {
    /**
     * Callbacks run on this handler's looper thread, not the poster's.
     */
    public final Handler handler;

    public CallbackScheduler(Handler handler) {
        this.handler = handler;
    }
}
