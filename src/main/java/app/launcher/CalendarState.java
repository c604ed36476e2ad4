package app.launcher;

import java.util.List;

/**
 * What the calendar list shows: the weather's result (WeatherData, a FailureResult2 telling why it
 * failed, or null before the first load) and the upcoming events, replaced as each load ends.
 */
public final class CalendarState {
    /**
     * Volatile, so a load ending on another thread is seen by readers without a lock.
     */
    public volatile Object weatherResult;
    public volatile List promos;

    public CalendarState(Object weatherResult, List promos) {
        this.weatherResult = weatherResult;
        this.promos = promos;
    }
}
