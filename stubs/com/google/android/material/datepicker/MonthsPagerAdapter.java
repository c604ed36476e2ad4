// Stand-in for Material Components' date picker's month list: what the month navigation reads,
// the bounds of the months it shows and, in them, the first month's calendar.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class MonthsPagerAdapter {
    /** The bounds of the months the list shows. */
    public static final class Bounds {
        /** The first month. */
        public final Month start;

        public Bounds(Month first) {
            this.start = first;
        }
    }

    /** A month of the list. */
    public static final class Month {
        /** Its first day. */
        public final Calendar firstOfMonth;

        public Month(Calendar firstDay) {
            this.firstOfMonth = firstDay;
        }
    }

    public final Bounds calendarConstraints;

    public MonthsPagerAdapter(Bounds bounds) {
        this.calendarConstraints = bounds;
    }
}
