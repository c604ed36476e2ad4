package dralalio.launcher.util.exception;

import app.launcher.ResponseStatus;

/** The billing service answered a request with an error status. */
public class BrException extends Exception {
    public final ResponseStatus status;

    public BrException(ResponseStatus status) {
        // Status fields are read here, so a null status throws NullPointerException.
        super("Billing failed with code " + status.code + ": " + status.message);
        this.status = status;
    }
}
