package app.launcher;

import java.util.concurrent.Executor;

/**
 * The one executor that loudness callbacks run on: it runs each callback right away on the thread
 * that delivers it, the controller's, not the thread that created the controller.
 */
public enum LoudnessCallbackExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        // Runs inline, so a callback that blocks holds up the thread delivering it.
        command.run();
    }
}
