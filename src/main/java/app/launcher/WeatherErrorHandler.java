package app.launcher;

/** Tells the user that the weather could not be loaded, with the message to show. */
public interface WeatherErrorHandler {
    /**
     * message is the text to show, and error is the cause.
     */
    void onError(Throwable error, String message);
}
