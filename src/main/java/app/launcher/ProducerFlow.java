package app.launcher;

/** A flow whose source is its producer: collecting it runs the producer and gives what it made. */
public final class ProducerFlow extends Flow {
    public ProducerFlow(SuspendFunction producer) {
        // Nothing runs yet; the producer waits for a collector.
        super(producer);
    }
}
