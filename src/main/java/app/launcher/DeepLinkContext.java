package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The client's state: its settings, the values stored per key, and the scheduler its requests run
 * on; for measurement, the app's context, its logger, its deferred deep link state and the sink
 * its events go to. A part a context was built without is null, and using it throws.
 */
public final class DeepLinkContext {
    public final ThemeKeyStore themeStore;
    private final TaskScheduler scheduler;
    private final ClientSettings settings;
    public final Context context;
    public final Clock clock;
    public final EventLogger logger;
    public final DeferredState state;
    public final ResponseTracker tracker;
    public final ClientEventSink analytics;

    /**
     * In the client form every measurement field is null, so ensureComponentInitialized throws for
     * any of them.
     */
    public DeepLinkContext(ClientSettings settings, ThemeKeyStore themeStore, TaskScheduler scheduler) {
        this.settings = settings;
        this.themeStore = themeStore;
        this.scheduler = scheduler;
        this.context = null;
        this.clock = null;
        this.logger = null;
        this.state = null;
        this.tracker = null;
        this.analytics = null;
    }

    /** The measurement parts, their state kept in the app's "measurement" preferences. */
    public DeepLinkContext(Context context, Clock clock) {
        this.settings = null;
        this.themeStore = null;
        this.scheduler = null;
        this.context = context;
        this.clock = clock;
        // The logger and state are set before the tracker and sink, which are given this and may
        // read them.
        this.logger = new EventLogger();
        // State and tracker share the same preferences file.
        SharedPreferences prefs = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
        this.state = new DeferredState(prefs);
        // The tracker gets this before analytics is assigned, so analytics is still null while its
        // constructor runs.
        this.tracker = new ResponseTracker(this, prefs);
        this.analytics = new ClientEventSink(this);
    }

    public TaskScheduler getScheduler() {
        // Null in the measurement form.
        return scheduler;
    }

    public ClientSettings getSettings() {
        return settings;
    }

    public static void ensureInitialized(EventLogger logger) {
        // Throws only when logger is null.
        ensureComponentInitialized(logger);
    }

    public static void ensureComponentInitialized(Object component) {
        // Only null fails; any other object passes, whatever its state.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
