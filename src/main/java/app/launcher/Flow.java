package app.launcher;

/** A stream of the items its source shows: the launcher's model, or a producer (ProducerFlow). */
public class Flow {
    /**
     * Kept as given: the model or the producer.
     */
    public final Object source;

    public Flow(Object source) {
        this.source = source;
    }
}
