/*
 * Kind is fixed at construction and picks the ordering. Only kind 6 has one: timeline entries by
 * time, earliest first.
 */
package app.launcher;

import java.util.Comparator;

/** Orders list entries; kind 6 orders timeline entries by time. */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 6:
                // Long.compare rather than subtraction, so far-apart times cannot overflow.
                return Long.compare(((TimelineEntry) first).time, ((TimelineEntry) second).time);
            default:
                throw new IllegalStateException("no order written for kind " + kind);
        }
    }
}
