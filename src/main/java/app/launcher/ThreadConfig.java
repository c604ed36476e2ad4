package app.launcher;

import android.os.StrictMode;

/** How a worker thread runs: its priority and, when not null, its StrictMode policy. */
public final class ThreadConfig {
    public final int priority;
    /**
     * May be null, in which case no policy is set.
     */
    public final StrictMode.ThreadPolicy policy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
