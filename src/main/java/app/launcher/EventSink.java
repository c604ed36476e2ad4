package app.launcher;

/** Where dispatched events' values go. */
public interface EventSink {
    /**
     * Takes one dispatched value per call.
     */
    void send(Object value);
}
