package app.launcher;

/** The caller's end of a connection to a service: it can be told to disconnect. */
public interface Receiver extends CallbackOwner {
    void disconnect();

    /** Takes an intent sent over the connection; a receiver that takes none refuses it. */
    default void onReceive(android.content.Intent intent) {
        // Without an override every intent fails here, with the receiver's class named in the
        // message.
        throw new UnsupportedOperationException(getClass().getName() + " takes no intents");
    }
}
