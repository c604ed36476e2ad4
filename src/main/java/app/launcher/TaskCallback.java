package app.launcher;

/** Told when a background task has finished, with its result. */
public interface TaskCallback {
    /**
     * result arrives as an Object, and the receiver casts it itself.
     */
    void onComplete(Object result);
}
