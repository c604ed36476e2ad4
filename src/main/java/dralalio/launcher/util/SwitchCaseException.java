package dralalio.launcher.util;

/** Thrown when a switch meets a value it has no branch for; the message names the value. */
public final class SwitchCaseException extends IllegalArgumentException {
    public SwitchCaseException(Object value) {
        // String.valueOf turns a null value into the text null rather than failing.
        super(String.valueOf(value));
    }
}
