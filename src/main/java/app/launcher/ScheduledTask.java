package app.launcher;

/**
 * A handle on a task a Scheduler has posted, or on a wait registered somewhere (QueueEntry is
 * one): running it withdraws what it stands for, so dispose is the same call.
 */
public interface ScheduledTask extends Runnable {
    default void dispose() {
        // Disposing runs the withdrawal, so an override of run changes dispose too.
        run();
    }
}
