package dralalio.launcher.util.exception;

/** A stored entity that can't be written or read as it is. */
public class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        // Open for subclasses; message and cause are passed through unchanged.
        super(message, cause);
    }
}
