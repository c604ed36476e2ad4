package app.launcher;

import android.media.metrics.LogSessionId;

/** The metrics session a playback logs under, and the name it was asked for (null for none). */
public final class SessionResult {
    public final LogSessionId sessionId;
    public final String name;

    public SessionResult(LogSessionId sessionId, String name) {
        this.sessionId = sessionId;
        this.name = name;
    }
}
