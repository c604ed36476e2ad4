package app.launcher;

/** One of the device's calendars: its colour, id, name and the account it belongs to. */
public final class CalendarEntry {
    public final int color;
    public final long id;
    public final String displayName;
    public final String accountName;

    /**
     * Every field is kept as given; null names are not checked.
     */
    public CalendarEntry(int color, long id, String displayName, String accountName) {
        this.color = color;
        this.id = id;
        this.displayName = displayName;
        this.accountName = accountName;
    }
}
