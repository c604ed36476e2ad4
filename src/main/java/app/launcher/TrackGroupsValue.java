package app.launcher;

/** The tracks of the playing item and which of them are selected. */
public final class TrackGroupsValue {
    public final TrackGroupArray groups;
    public final boolean[] selected;

    public TrackGroupsValue(TrackGroupArray groups, boolean[] selected) {
        this.groups = groups;
        this.selected = selected;
    }
}
