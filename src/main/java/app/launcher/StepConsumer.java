package app.launcher;

/** An event handed to each listener in turn. */
public interface StepConsumer {
    /**
     * Called once for each listener, with that listener as the argument.
     */
    void accept(Object listener);
}
