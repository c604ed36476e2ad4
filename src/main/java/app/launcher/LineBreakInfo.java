package app.launcher;

/** The text an item shows on its lines. */
public final class LineBreakInfo {
    public final String text;

    public LineBreakInfo(String text) {
        this.text = text;
    }
}
