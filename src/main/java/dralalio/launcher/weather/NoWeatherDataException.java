package dralalio.launcher.weather;

/** The weather service had no data for the place asked for. */
public class NoWeatherDataException extends Exception {
    public NoWeatherDataException(String message) {
        super(message);
    }
}
