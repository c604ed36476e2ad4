package app.launcher;

/** A callback waiting on a scheduler; removed again when it is no longer wanted. */
public interface PendingTask extends Runnable {
}
