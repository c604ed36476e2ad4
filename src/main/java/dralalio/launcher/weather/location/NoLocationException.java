package dralalio.launcher.weather.location;

/** No location could be had for the weather. */
public class NoLocationException extends Exception {
    public NoLocationException(String message, Throwable cause) {
        super(message, cause);
    }
}
