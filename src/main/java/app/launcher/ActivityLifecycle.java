package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity's lifecycle, kept from the callbacks the activity reports about itself (Android
 * 10 and later; before that the state stays INITIALIZED). Observers are told on the main thread.
 */
public final class ActivityLifecycle implements LifecycleBase, Application.ActivityLifecycleCallbacks {
    /**
     * A plain list: adds, removes and events are all expected on the main thread.
     */
    private final List<StateObserver> observers = new ArrayList<>();
    private LifecycleState state = LifecycleState.INITIALIZED;

    public ActivityLifecycle(Activity activity) {
        // Activity.registerActivityLifecycleCallbacks exists only from Android 10. Before that,
        // only handleEvent moves the state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public LifecycleState getState() {
        return state;
    }

    @Override
    public void addObserver(StateObserver observer) {
        observers.add(observer);
        // A new observer is told the current state at once, so it does not wait for the next
        // change.
        observer.onStateChanged(state);
    }

    @Override
    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }

    /**
     * There is no check that the state changed: every move is reported, even one to the state
     * already held.
     */
    private void moveTo(LifecycleState next) {
        state = next;
        // A copy, as observers may remove themselves while told.
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(next);
        }
    }

    /** Moves to the state a reported lifecycle event leads to. */
    public void handleEvent(LifecycleEvent event) {
        // Events reported by other means move the state the same way as the callbacks do.
        moveTo(event.target);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveTo(LifecycleState.CREATED);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        moveTo(LifecycleState.STARTED);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveTo(LifecycleState.RESUMED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing steps back to STARTED and stopping to CREATED, as in the androidx lifecycle
        // states.
        moveTo(LifecycleState.STARTED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        moveTo(LifecycleState.CREATED);
    }

    /**
     * Saving instance state is not a move.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Observers stay registered after DESTROYED; removing them is up to each observer.
        moveTo(LifecycleState.DESTROYED);
    }
}
