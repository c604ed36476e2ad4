package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reports a playback's events to the metrics sessions listening to it. */
public final class MetricsDispatcher {
    public final Listeners listeners = new Listeners();

    /** The listening sessions, in the order they were added; each at most once. */
    public static final class Listeners {
        /**
         * Copy-on-write, so events can be sent to the sessions while others are added, without a
         * concurrent modification error.
         */
        public final List<MetricsSession> sessions = new CopyOnWriteArrayList<>();

        public void addListener(MetricsSession session) {
            // A session already listed, by equals, is not added again.
            if (!sessions.contains(session)) {
                sessions.add(session);
            }
        }
    }
}
