/*
 * Completion handler that passes a job's outcome to a selector. When handle runs, index picks what
 * is sent: 0 reads the job's current state through BaseJob.stateUpdater and forwards it, and any
 * other index forwards only UnitResult.INSTANCE.
 */
package app.launcher;

public final class DispatchingCallback extends CompletionNode {

    public final int index;

    public final BaseJob target;

    public final Selector handler;

    public DispatchingCallback(BaseJob deferred, Selector callback, int index) {
        this.index = index;

        target = deferred;
        handler = callback;
    }

    @Override
    public boolean isPending() {
        // Both branches return false, so every instance reports that it is not pending.
        return switch (index) {
            case 0 -> false;
            default -> false;
        };
    }

    @Override
    public void handle(Throwable cause) {
        switch (index) {
            case 0: {
                BaseJob deferred = target;

                Object result = BaseJob.stateUpdater.get(deferred);

                SelectorImpl deferredOnComplete = (SelectorImpl) handler;
                // Exceptional states go to trySelect unchanged. Any other state is first unwrapped
                // by JobStates.unboxState.
                if (result instanceof ExceptionalState) {
                    deferredOnComplete.trySelect(deferred, result);
                } else {
                    deferredOnComplete.trySelect(deferred, JobStates.unboxState(result));
                }
                    break;
                }
            // Reports only that the job finished, without reading its state.
            default: {
                BaseJob job = target;

                UnitResult result = UnitResult.INSTANCE;

                SelectorImpl jobOnComplete = (SelectorImpl) handler;
                jobOnComplete.trySelect(job, result);
                    break;
                }
        }
    }


}
