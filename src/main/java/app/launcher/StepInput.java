package app.launcher;

/** What a pipeline stage (Step) starts from: the run's input, or the stage before's output. */
public final class StepInput {
    /**
     * Unwrapped from the previous StepOutput when the stages are chained.
     */
    public final Object value;

    public StepInput(Object value) {
        this.value = value;
    }
}
