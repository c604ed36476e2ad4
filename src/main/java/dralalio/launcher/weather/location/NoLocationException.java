package dralalio.launcher.weather.location;

/** No location could be had for the weather. */
public class NoLocationException extends Exception {
    public NoLocationException(String message, Throwable cause) {
        super(message, cause);
    }

    /** As Kotlin callers leave arguments out: bit 0 of defaults, no message (null). */
    public NoLocationException(String message, Throwable cause, int defaults) {
        // With bit 0 clear the message is kept; other bits are ignored. Example: defaults 1 drops
        // it, 2 keeps it.
        this((defaults & 1) != 0 ? null : message, cause);
    }
}
