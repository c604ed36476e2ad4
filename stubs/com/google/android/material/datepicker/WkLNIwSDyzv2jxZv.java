// Stand-in for Material Components' date picker's month list: what the month navigation reads,
// the bounds of the months it shows and, in them, the first month's calendar.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class WkLNIwSDyzv2jxZv {
    /** The bounds of the months the list shows. */
    public static final class Bounds {
        /** The first month. */
        public final Month Gkr3dSQmoAwEzT5BYj;

        public Bounds(Month first) {
            this.Gkr3dSQmoAwEzT5BYj = first;
        }
    }

    /** A month of the list. */
    public static final class Month {
        /** Its first day. */
        public final Calendar Gkr3dSQmoAwEzT5BYj;

        public Month(Calendar firstDay) {
            this.Gkr3dSQmoAwEzT5BYj = firstDay;
        }
    }

    public final Bounds hG2nt1eQNGN;

    public WkLNIwSDyzv2jxZv(Bounds bounds) {
        this.hG2nt1eQNGN = bounds;
    }
}
