package app.launcher;

/**
 * The shell's steps as runnables; kind picks the step: 17 opens the root shell (and caches it)
 * and runs the task (a ShellTask) in it; 19 delivers the finished job's (a ShellJob) result to
 * its callback on its callback executor.
 */
public final class ShellRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShellRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                ShellTask task = (ShellTask) target;
                // open() reuses the cached shell, so only the first task asks for root.
                task.runWith(ShellCache.open());
                return;
            }
            case 19: {
                ShellJob job = (ShellJob) target;
                // Read on this thread before handing off, so the callback gets the result as it
                // stood here.
                ShellResult result = job.result;
                // The callback runs on the job's executor, not here; both must be set by now.
                job.callbackExecutor.execute(() -> job.callback.onResult(result));
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
