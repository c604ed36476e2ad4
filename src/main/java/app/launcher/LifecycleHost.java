package app.launcher;

/** An activity that holds its own lifecycle. */
public interface LifecycleHost {
    /**
     * The lifecycle this activity's events are reported to.
     */
    LifecycleBase getLifecycle();
}
