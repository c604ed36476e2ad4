package app.launcher;

/** The tracks a period offers. */
public final class TrackGroupArray {
    public final TrackInfo[] groups;

    public TrackGroupArray(TrackInfo... groups) {
        this.groups = groups;
    }
}
