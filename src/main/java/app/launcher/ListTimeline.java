package app.launcher;

import java.util.Map;

/** A timeline made of one item timeline per slot, with each period's duration by uid. */
public final class ListTimeline implements Timeline {
    public final Object[] items;
    public final Map<Object, Long> durationsUs;

    public ListTimeline(Object[] items, Map<Object, Long> durationsUs) {
        this.items = items;
        this.durationsUs = durationsUs;
    }

    @Override
    public boolean isEmpty() {
        return items.length == 0;
    }

    @Override
    public void setPeriod(Object uid, Delta out) {
        // A uid that is missing, or mapped to null, throws rather than reporting a zero duration
        // for a period that is not there.
        Long duration = durationsUs.get(uid);
        if (duration == null) {
            throw new IllegalArgumentException("no period " + uid);
        }
        out.durationUs = duration;
    }
}
