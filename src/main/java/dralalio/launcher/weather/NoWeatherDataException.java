package dralalio.launcher.weather;

/** No forecast could be had; the calendar list offers to try again. */
public final class NoWeatherDataException extends Exception {
    public NoWeatherDataException(String message) {
        // Checked and final; it carries only a message, no cause.
        super(message);
    }
}
