package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Helpers that reach the platform through a Context. */
public final class ContextHolder {
    // One scope per living activity; weak keys so a destroyed activity is not kept.
    private static final WeakHashMap<Activity, CoroutineScope> lifecycleScopes = new WeakHashMap<>();

    /** Makes the shortcut factory on each get, for the context as it is then. */
    public final java.util.function.Supplier<ShortcutFactory> service;

    public ContextHolder(java.util.function.Supplier<ShortcutFactory> service) {
        this.service = service;
    }

    /** The system service of that class, or null when the platform lacks it. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** The wallpaper screen's lifecycle scope, which its own loads run in. */
    public static CoroutineScope scopeOf(dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity activity) {
        return androidx.lifecycle.LifecycleOwnerKtKt.getLifecycleScope(activity);
    }

    /** The screen's scope, keyed by the screen. */
    public static KeyedScope get(final Activity activity) {
        // Each call makes a new KeyedScope, but the scope inside is the activity's single one.
        return new KeyedScope(activity, getLifecycleScope(activity));
    }

    /** The scope of the screen that provides a shown item: work in it ends with the screen. */
    public static CoroutineScope resolve(Activity provider) {
        return getLifecycleScope(provider);
    }

    /**
     * A main-thread scope that lives as long as the activity: it is cancelled when the activity
     * is destroyed, so work started in it does not outlive the screen.
     */
    public static synchronized CoroutineScope getLifecycleScope(final Activity activity) {
        // The lock is on the class, as in the destroy callback, so two calls for one activity make
        // only one scope.
        CoroutineScope scope = lifecycleScopes.get(activity);
        if (scope == null) {
            final CoroutineScope created = CoroutineScopeKt.MainScope();
            lifecycleScopes.put(activity, created);
            // Each new scope registers its own callback, which unregisters itself once its
            // activity is destroyed, so callbacks do not pile up.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    // The callback hears of every activity in the application; only its own
                    // activity's end counts.
                    if (destroyed != activity) return;
                    // Cancelling ends any work still running in the scope.
                    CoroutineScopeKt.cancel(created, null);
                    // The callback runs outside the synchronized method, so the map needs the
                    // class lock here too.
                    synchronized (ContextHolder.class) {
                        lifecycleScopes.remove(activity);
                    }
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }

                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }
            });
            scope = created;
        }
        return scope;
    }

    /** Compares two values of one kind; null sorts before any value. */
    @SuppressWarnings("unchecked")
    public static int compareValues(Comparable a, Comparable b) {
        // The same reference, or two nulls, gives 0.
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        // a's compareTo decides; values of different kinds may throw ClassCastException.
        return a.compareTo(b);
    }

    /** The colour resource's value in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /** The group's child at the index. */
    public static android.view.View get(android.view.ViewGroup group, int index) {
        android.view.View child = group.getChildAt(index);
        // getChildAt answers null out of range rather than throwing; this makes it throw as a list
        // would.
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }
}
