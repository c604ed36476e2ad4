package app.launcher;

import java.io.IOException;

/** Hears a network request's answer: its status, its failure if any, and its body. */
public interface ResponseListener {
    /** A listener for other answers ignores this one. */
    default void onDeferredLinkResponse(int status, IOException error, byte[] body) {
    }
}
