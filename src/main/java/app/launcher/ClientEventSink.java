package app.launcher;

/** The client side of the event sink; it reaches the client's state through its DeepLinkContext. */
public final class ClientEventSink {
    public final Object deepLinkContext;

    public ClientEventSink(DeepLinkContext deepLinkContext) {
        this.deepLinkContext = deepLinkContext;
    }
}
