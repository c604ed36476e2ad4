package app.launcher;

/** A task a Scheduler has posted; QueueEntry is one. */
public interface ScheduledTask {
}
