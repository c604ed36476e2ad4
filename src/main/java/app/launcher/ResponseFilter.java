package app.launcher;

import java.util.Collections;
import java.util.concurrent.CancellationException;

/**
 * The questions a survey pass asks, as a function of the context; kind says which filter. Kind 1 is
 * a gate: satisfied, it asks nothing so the pass goes through; not satisfied, it cancels the pass,
 * so the survey stops quietly where it was checked.
 */
public final class ResponseFilter implements ActionFunction {
    public final boolean satisfied;
    public final int kind;

    public ResponseFilter(boolean satisfied, int kind) {
        this.satisfied = satisfied;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        switch (kind) {
            case 1:
                if (!satisfied) {
                    // Coroutines treat a CancellationException as a cancellation rather than a
                    // failure, which is what keeps the stop quiet.
                    throw new CancellationException("survey not due");
                }
                // An empty list: the gate itself asks no questions.
                return Collections.emptyList();
            default:
                // Only kind 1 exists; any other kind fails on first use.
                throw new IllegalArgumentException("no response filter of kind " + kind);
        }
    }
}
