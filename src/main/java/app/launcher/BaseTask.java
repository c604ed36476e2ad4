package app.launcher;

/** A runnable whose work is runTask. */
public abstract class BaseTask implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
