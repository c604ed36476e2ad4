package app.launcher;

/** What a pipeline stage (Step) made. */
public final class StepOutput {
    /**
     * Becomes the next stage's StepInput value, or the run's result for the last stage.
     */
    public final Object value;

    public StepOutput(Object value) {
        this.value = value;
    }
}
