package app.launcher;

/** Hands work to where it runs; LockScreenController is one. */
public interface Dispatcher {
    /** Runs task where this dispatcher runs work; one that has no thread of its own runs it here. */
    default void post(Runnable task) {
        // By default the task runs on the caller's thread, before post returns.
        task.run();
    }
}
