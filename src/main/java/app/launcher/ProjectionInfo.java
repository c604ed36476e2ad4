package app.launcher;

/** How a video track's picture is projected (flat, spherical, cube map) and that projection's data. */
public final class ProjectionInfo {
    public final int type;
    /**
     * Held as given; the constructor does not copy the array.
     */
    public final byte[] data;

    public ProjectionInfo(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
