package app.launcher;

/** The weather the launcher keeps for its clock and calendar; WeatherTracker is it. */
public interface ForecastCache {
}
