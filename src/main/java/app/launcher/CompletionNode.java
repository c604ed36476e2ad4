package app.launcher;

/** Registered on a BaseJob and handled once the job has its outcome. */
public abstract class CompletionNode {
    /** Whether the node would rather be told when the job starts cancelling than when it is done. */
    public abstract boolean isPending();

    /** The job is done: cause is its failure, or null after a value. */
    public abstract void handle(Throwable cause);
}
