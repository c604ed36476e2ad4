package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listens to inputs that race. Kind 1 hands the first input to complete on to the source: its
 * value, its exception, or its cancellation through the cancellation source; the inputs after it
 * find the flag set and are ignored.
 */
public final class FirstCompletionListener implements ActionFunction {
    public final ResultSource source;
    public final AtomicBoolean completed;
    public final CancellationSource cancellation;
    public final int kind;

    public FirstCompletionListener(ResultSource source, AtomicBoolean completed, CancellationSource cancellation, int kind) {
        this.source = source;
        this.completed = completed;
        this.cancellation = cancellation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1: {
                AsyncResult finished = (AsyncResult) arg;
                // Only the first input wins the flag; later inputs are ignored even if the first
                // one failed.
                if (completed.compareAndSet(false, true)) {
                    // Cancellation is checked first, so a cancelled input never reaches the
                    // exception branch.
                    if (finished.isCancelled()) {
                        cancellation.cancel();
                    } else if (finished.isSuccessful()) {
                        source.trySetResult(finished.getResult());
                    } else {
                        source.trySetException(finished.getException());
                    }
                }
                return UnitResult.UNIT;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
