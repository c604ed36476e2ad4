package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors that run on the UI thread. */
public final class UiExecutors {
    /**
     * Never instantiated. main is built once, when the class first loads.
     */
    private UiExecutors() {
    }

    /** Posts to the main looper, so results reach callers on the thread that drew the screen. */
    public static final Executor main = new Handler(Looper.getMainLooper())::post;
}
