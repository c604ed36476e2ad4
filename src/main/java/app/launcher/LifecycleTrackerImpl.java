package app.launcher;

import android.app.Activity;
import java.lang.ref.WeakReference;

/**
 * Tracks the home activity: the instance attached in onCreate, and the screen it shows between
 * onResume and onPause (null while paused).
 */
public final class LifecycleTrackerImpl implements LifecycleTracker {
    public final TrackerOwner owner;
    /** The owner's holder; the home screen links it here and points it back at this tracker. */
    public TrackerStateHolder stateHolder;
    // Weak, so the container-wide tracker does not keep a destroyed activity alive.
    private WeakReference<Activity> activity;
    /**
     * Volatile, so a screen set on one thread is seen by readers on others.
     */
    private volatile Object screen;

    public LifecycleTrackerImpl(TrackerOwner owner) {
        this.owner = owner;
    }

    /** A new home activity instance; it shows no screen until it resumes. */
    public void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
        // Cleared so a new instance does not report the old one's screen before it resumes.
        this.screen = null;
    }

    /** The screen the resumed home activity shows, or null when it pauses. */
    public void setScreen(Object screen) {
        this.screen = screen;
    }

    public Object getScreen() {
        return screen;
    }

    public Activity getActivity() {
        WeakReference<Activity> ref = activity;
        // Null before the first attach and after the activity is collected.
        return ref == null ? null : ref.get();
    }
}
