package app.launcher;

import dralalio.launcher.R;

/** An upcoming calendar event: its title, start and end, whether it lasts all day, and its colour. */
public final class PromoEntry extends EventHolder implements CalendarTile {
    public final long eventId;
    public final String title;
    public final long endTime;
    public final boolean allDay;
    public final int color;

    public PromoEntry(long eventId, String title, long startTime, long endTime, boolean allDay, int color) {
        // The start is kept by EventHolder; getTime reports it, not endTime.
        super(startTime);
        this.eventId = eventId;
        this.title = title;
        this.endTime = endTime;
        this.allDay = allDay;
        this.color = color;
    }

    @Override
    public long getTime() {
        return startTime;
    }

    @Override
    public int getLayout() {
        return R.layout.calendar_tile_event;
    }
}
