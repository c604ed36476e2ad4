package app.launcher;

import dralalio.launcher.util.exception.ServerConnectionException;

/** A session with one of the launcher's servers, told when a request to it fails. */
public interface ServerSession {
    /**
     * Receives the exception of the request that failed.
     */
    void onConnectionFailed(ServerConnectionException exception);
}
