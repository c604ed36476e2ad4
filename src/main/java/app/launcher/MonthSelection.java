package app.launcher;

import java.util.Calendar;

/** A month chosen in the month picker: its first day. */
public final class MonthSelection {
    public final Calendar month;

    /**
     * The Calendar is kept, not copied; changing it changes the selection.
     */
    public MonthSelection(Calendar month) {
        this.month = month;
    }
}
