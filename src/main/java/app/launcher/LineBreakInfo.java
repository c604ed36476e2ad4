package app.launcher;

/** The text an item shows on its lines. */
public final class LineBreakInfo {
    /** The companion its static helpers are reached through. */
    public static final CoreIntrinsics Companion = new CoreIntrinsics();

    /**
     * Final, so a different text needs a new LineBreakInfo.
     */
    public final String text;

    public LineBreakInfo(String text) {
        this.text = text;
    }
}
