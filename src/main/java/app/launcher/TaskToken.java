package app.launcher;

/** One target of a list stepped through in turn (see TypedWrapper.scheduleNext). */
public interface TaskToken extends KeyTarget {
    /** This target's turn has come. */
    void onTurn(TaskOptions options);
}
