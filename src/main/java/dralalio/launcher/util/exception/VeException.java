package dralalio.launcher.util.exception;

/** Refreshing the user's purchases failed; errorCode says why (2: the device clock is wrong). */
public class VeException extends Exception {
    public final int errorCode;

    public VeException(int errorCode, String message) {
        super(message);
        // Kept apart from the message so callers can branch on the code.
        this.errorCode = errorCode;
    }
}
