package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The observers of one activity's lifecycle. Each hears that activity's events from the next one
 * on, and all are dropped once it is destroyed.
 */
public final class ComponentRegistry implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final ArrayList<Application.ActivityLifecycleCallbacks> observers = new ArrayList<>();

    public ComponentRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds a lifecycle observer (an ActivityLifecycleCallbacks). Registration with the application
     * waits for the first one, so an activity without observers costs nothing.
     */
    public void register(Object observer) {
        // Registers only on the first observer. After onActivityDestroyed clears the list, the
        // next register registers again.
        if (observers.isEmpty()) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
        // An observer that is not an ActivityLifecycleCallbacks throws ClassCastException here.
        observers.add((Application.ActivityLifecycleCallbacks) observer);
    }

    // Copied before each delivery, so an observer may register another while being told.
    private ArrayList<Application.ActivityLifecycleCallbacks> snapshot() {
        // An observer added during a delivery is not told that event; it hears the next one.
        return new ArrayList<>(observers);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        // The application delivers every activity's events here, so only this activity's pass.
        if (a != activity) return;
        for (Application.ActivityLifecycleCallbacks o : snapshot()) o.onActivityCreated(a, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a != activity) return;
        for (Application.ActivityLifecycleCallbacks o : snapshot()) o.onActivityStarted(a);
    }

    @Override
    public void onActivityResumed(Activity a) {
        if (a != activity) return;
        for (Application.ActivityLifecycleCallbacks o : snapshot()) o.onActivityResumed(a);
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (a != activity) return;
        for (Application.ActivityLifecycleCallbacks o : snapshot()) o.onActivityPaused(a);
    }

    @Override
    public void onActivityStopped(Activity a) {
        if (a != activity) return;
        for (Application.ActivityLifecycleCallbacks o : snapshot()) o.onActivityStopped(a);
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        if (a != activity) return;
        for (Application.ActivityLifecycleCallbacks o : snapshot()) o.onActivitySaveInstanceState(a, outState);
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a != activity) return;
        // Observers hear the destroy before the registry unregisters and forgets them.
        for (Application.ActivityLifecycleCallbacks o : snapshot()) o.onActivityDestroyed(a);
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        // Cleared last, so none of the observers are held once the activity is gone.
        observers.clear();
    }
}
