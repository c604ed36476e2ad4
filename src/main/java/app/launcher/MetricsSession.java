package app.launcher;

import android.content.Context;
import android.media.metrics.PlaybackSession;

/** A playback's metrics session; it listens to the dispatcher that reports the playback. */
public final class MetricsSession {
    public final Context context;
    public final PlaybackSession session;

    /**
     * Both are kept as given; session is the platform PlaybackSession.
     */
    public MetricsSession(Context context, PlaybackSession session) {
        this.context = context;
        this.session = session;
    }
}
