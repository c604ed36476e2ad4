package app.launcher;

/** What a weather prompt's button refreshes: the home screen's weather controller. */
public final class WeatherHolder {
    public final WeatherController weatherController;
    /** The same controller, as a tap on the weather names it. */
    public final WeatherController controller;

    public WeatherHolder(WeatherController weatherController) {
        this.weatherController = weatherController;
        // Both fields name one object, so refreshing through either acts on the same controller.
        this.controller = weatherController;
    }
}
