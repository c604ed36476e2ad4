package app.launcher;

/** A copy of a track format with the fields a rebuilt format changes; new TrackFormat(builder) makes it. */
public final class TrackFormatBuilder {
    public final TrackFormat base;
    public long sampleOffsetUs;

    public TrackFormatBuilder(TrackFormat base) {
        this.base = base;
        // Starts at the base's offset; change it before building the new format.
        this.sampleOffsetUs = base.sampleOffsetUs;
    }
}
