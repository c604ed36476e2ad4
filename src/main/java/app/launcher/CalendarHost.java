package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** A month picker: the list of its months and the month chosen last. */
public final class CalendarHost {
    public final RecyclerView scrollbar;
    /** The month chosen last; null before any. */
    public MonthSelection selected;

    public CalendarHost(RecyclerView scrollbar) {
        this.scrollbar = scrollbar;
    }

    /**
     * Replaces any earlier choice; nothing here scrolls or redraws the months.
     */
    public void selectMonth(MonthSelection selection) {
        this.selected = selection;
    }
}
