package app.launcher;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * The parts that keep caches; when the system says memory runs low, each is told to drop them.
 * One for the app, registered with the application for the system's calls.
 */
public final class ListenerHub implements RegistryHost, ComponentCallbacks2 {
    public final Registrations listeners = new Registrations();

    public static final class Registrations {
        private final ListenerSet<Startable> set = new ListenerSet<>();

        public synchronized void register(Startable part) {
            set.add(part);
        }

        /**
         * Takes the same lock as register, so no part is added while the set is walked.
         */
        synchronized void clearAll() {
            for (Startable part : set.items) part.clearCaches();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_BACKGROUND and every higher level clear caches; lower levels, such as
        // UI_HIDDEN and the running ones, keep them.
        if (level >= TRIM_MEMORY_BACKGROUND) listeners.clearAll();
    }

    @Override
    public void onLowMemory() {
        listeners.clearAll();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
