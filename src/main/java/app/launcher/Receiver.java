package app.launcher;

/** The caller's end of a connection to a service: it can be told to disconnect. */
public interface Receiver extends CallbackOwner {
    void disconnect();
}
