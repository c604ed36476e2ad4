package app.launcher;

/** A row of the calendar list: the time the list is ordered by and the layout it is shown with. */
public interface CalendarTile {
    long getTime();

    /**
     * Chooses how the row is drawn, apart from where it sorts.
     */
    int getLayout();
}
