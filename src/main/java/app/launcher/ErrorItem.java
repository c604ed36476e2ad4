package app.launcher;

import shared.ErrorAction;

/**
 * A list item telling of a failed load, with the action that retries it; in the calendar list it
 * is placed at the time the list was built.
 */
public final class ErrorItem implements CalendarTile {
    public final ErrorAction action;
    public final long time;
    public final ChoiceLambda retry;

    public ErrorItem(ErrorAction action) {
        this.action = action;
        // No time and no retry: this form is not placed in the calendar list.
        this.time = 0L;
        this.retry = null;
    }

    /**
     * The calendar form: time places it in the list and retry reloads.
     */
    public ErrorItem(long time, ChoiceLambda retry) {
        this.action = null;
        this.time = time;
        this.retry = retry;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getLayout() {
        // Both forms use the weather error tile.
        return dralalio.launcher.R.layout.calendar_tile_weather_error;
    }
}
