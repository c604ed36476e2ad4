package app.launcher;

import android.os.Handler;

/** The measurement service's side: its state, and the thread its events are handled on. */
public final class ServiceHolder {
    public final DeepLinkContext deepLinkContext;
    private final Handler executor;

    public ServiceHolder(DeepLinkContext deepLinkContext, Handler executor) {
        this.deepLinkContext = deepLinkContext;
        // The Handler's looper decides which thread handles the service's events.
        this.executor = executor;
    }

    public Handler getExecutor() {
        return executor;
    }
}
