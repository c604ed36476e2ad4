package app.launcher;

import android.os.Build;

/** What the running platform offers the launcher's settings shortcuts. */
public final class Platform {
    /**
     * The settings screen of one notification listener (Android 11 and later); older platforms
     * have only the list of all listeners.
     */
    public static final boolean hasListenerDetailSettings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    /**
     * Created with the class, so every getInstance call returns this one object and its one upload
     * queue.
     */
    private static final Platform INSTANCE = new Platform();

    /** The uploads queued to go, each with the attempt it is on. */
    public final Uploads executor = new Uploads();

    private Platform() {
    }

    public static Platform getInstance() {
        return INSTANCE;
    }

    public static final class Uploads {
        public final java.util.List<Builder> queued = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final java.util.List<Integer> attempts = new java.util.concurrent.CopyOnWriteArrayList<>();

        /**
         * synchronized keeps the two lists in step: the upload at index i was queued with the
         * attempt at index i.
         */
        public synchronized void enqueue(Builder upload, int attempt) {
            queued.add(upload);
            attempts.add(attempt);
        }
    }
}
