/*
 * Posts each task to the main looper's queue, so tasks run later on the main thread in posting
 * order, never inside execute itself.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs task listeners on the main thread. */
public final class CallbackExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
