package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job's outcome: PENDING until it has one. The CompletionNodes registered on it read the outcome
 * through stateUpdater.
 */
public class BaseJob {
    public static final AtomicReferenceFieldUpdater<BaseJob, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(BaseJob.class, Object.class, "state");

    private volatile Object state = JobStates.PENDING;
}
