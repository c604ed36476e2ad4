package dralalio.launcher.util.exception;

/** A request to one of the launcher's servers failed: it answered with an error, or not at all. */
public class ServerConnectionException extends Exception {
    public ServerConnectionException(String message, Throwable cause) {
        // Checked, so callers must handle or declare it; ServerUnreachableException extends it.
        super(message, cause);
    }
}
