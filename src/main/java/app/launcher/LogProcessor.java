package app.launcher;

/** Takes values and events handed to it, and builds the list source it reads from. */
public interface LogProcessor {
    void enqueue(Object value);

    void handleEvent(Event event);

    Object get();

    /** No location could be had; e is why. */
    void onLocationError(Exception e);
}
