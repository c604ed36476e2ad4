package app.launcher;

/** One track of a period: its id and the formats it offers. */
public final class TrackInfo {
    public final String id;
    public final TrackFormat[] formats;

    public TrackInfo(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
    }
}
