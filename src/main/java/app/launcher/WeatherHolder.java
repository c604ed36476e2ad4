package app.launcher;

/** What a weather prompt's button refreshes: the home screen's weather controller. */
public final class WeatherHolder {
    public final WeatherController weatherController;

    public WeatherHolder(WeatherController weatherController) {
        this.weatherController = weatherController;
    }
}
