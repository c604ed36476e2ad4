package app.launcher;

import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;

/** The media metrics service, when the platform has it. */
public final class MediaMetricsCompat {
    private MediaMetricsCompat() {
    }

    /** The service as its manager, or null when the system gave none (or something else). */
    public static MediaMetricsManager asMediaMetricsManager(Object service) {
        // instanceof is false for null, so a null service also gives null.
        return service instanceof MediaMetricsManager ? (MediaMetricsManager) service : null;
    }

    /** A new playback session to record metrics under; its id names the recording. */
    public static PlaybackSession createRecordingId(MediaMetricsManager manager) {
        // Each call makes a new session; PlaybackSession is AutoCloseable.
        return manager.createPlaybackSession();
    }
}
