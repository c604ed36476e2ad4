package app.launcher;

import android.content.Context;
import android.text.format.DateUtils;
import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;

/**
 * A day's header in the calendar list, with the day's forecast when there is one. It is placed at
 * the start of its day, and two headers of the same day are the same header.
 */
public final class SlotTile implements CalendarTile {
    public final CalendarAdapter adapter;
    public final long day;
    public final DailyWeatherDataPoint forecast;

    public SlotTile(CalendarAdapter adapter, long time, DailyWeatherDataPoint forecast) {
        this.adapter = adapter;
        // Cut to the day's start, so any time within a day gives an equal tile.
        this.day = CalendarUtils.startOfDay(time);
        this.forecast = forecast;
    }

    @Override
    public long getTime() {
        return day;
    }

    @Override
    public int getLayout() {
        return R.layout.calendar_tile_header;
    }

    /** The day's name: today, tomorrow, or its weekday and date. */
    public CharSequence getLabel(Context context) {
        // Measured from the start of the current day at day resolution, so the hour does not
        // change which day is named.
        return DateUtils.getRelativeTimeSpanString(day, CalendarUtils.startOfDay(adapter.currentTime), DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE);
    }

    /** The day's low and high; null without a forecast. */
    public CharSequence getSummary() {
        if (forecast == null) {
            return null;
        }
        return WeatherFormatter.formatTemperature(forecast.minTemperature) + " / " + WeatherFormatter.formatTemperature(forecast.maxTemperature);
    }

    @Override
    public boolean equals(Object other) {
        // Only the day counts: two tiles of the same day are equal even with different forecasts
        // or adapters.
        return other instanceof SlotTile && ((SlotTile) other).day == day;
    }

    @Override
    public int hashCode() {
        // Hashes the day alone, to agree with equals.
        return Long.hashCode(day);
    }
}
