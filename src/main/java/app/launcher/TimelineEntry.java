package app.launcher;

import android.content.Context;

/** A point of the weather timeline: its time, icon, title and subtitle; highlighted marks a turning point. */
public final class TimelineEntry {
    public final long time;
    public final Context context;
    public final int icon;
    public final CharSequence title;
    public final CharSequence subtitle;
    /**
     * The only mutable field; false until set, and TileList bolds the title while it is true.
     */
    public boolean highlighted;

    public TimelineEntry(long time, Context context, int icon, CharSequence title, CharSequence subtitle) {
        this.time = time;
        this.context = context;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
