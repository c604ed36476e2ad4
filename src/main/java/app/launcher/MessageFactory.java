package app.launcher;

/** Gives the shape (RawMessageInfo) of the message types it supports. */
public interface MessageFactory {
    boolean supports(Class messageType);

    /**
     * Call this only for a type that supports accepted.
     */
    RawMessageInfo getFactory(Class messageType);
}
