package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job that completes once, with a value or a failure, and then tells the CompletionNodes
 * registered on it, in the order they were registered.
 */
public class BaseJob {
    public static final AtomicReferenceFieldUpdater<BaseJob, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(BaseJob.class, Object.class, "state");

    private volatile Object state = JobStates.PENDING;
    private final List<CompletionNode> nodes = new ArrayList<>();

    /** Registers node; on a finished job it is handled at once. */
    public final void invokeOnCompletion(CompletionNode node) {
        synchronized (nodes) {
            if (state == JobStates.PENDING) {
                nodes.add(node);
                return;
            }
        }
        node.handle(causeOf(state));
    }

    /** Completes with value; false if the job already had an outcome. */
    public final boolean complete(Object value) {
        return finish(JobStates.boxState(value));
    }

    /** Completes with failure cause; false if the job already had an outcome. */
    public final boolean completeExceptionally(Throwable cause) {
        return finish(new ExceptionalState(cause));
    }

    public final boolean isCompleted() {
        return state != JobStates.PENDING;
    }

    private boolean finish(Object outcome) {
        List<CompletionNode> toTell;
        synchronized (nodes) {
            if (!stateUpdater.compareAndSet(this, JobStates.PENDING, outcome)) {
                return false;
            }
            toTell = new ArrayList<>(nodes);
            nodes.clear();
        }
        for (CompletionNode node : toTell) {
            node.handle(causeOf(outcome));
        }
        return true;
    }

    private static Throwable causeOf(Object state) {
        return state instanceof ExceptionalState ? ((ExceptionalState) state).cause : null;
    }
}
