package dralalio.launcher.util.exception;

/** The server could not be reached at all (no connection, refused, timed out); worth retrying. */
public final class ServerUnreachableException extends ServerConnectionException {
    public ServerUnreachableException(String message, Throwable cause) {
        // Also caught as ServerConnectionException; catch this subtype first to treat it apart.
        super(message, cause);
    }
}
