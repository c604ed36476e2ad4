package dralalio.launcher.weather.location;

/**
 * No location, for a reason the user can see to (location off, no grant); reason is the failure
 * behind it, null when there is none.
 */
public class ExpectedNoLocationException extends NoLocationException {
    public final Throwable reason;

    public ExpectedNoLocationException(String message, Throwable reason) {
        super(message, reason);
        // The same throwable is also the cause, so reason and getCause() agree.
        this.reason = reason;
    }
}
