package app.launcher;

/** The colours an icon is drawn in: tint for the icon itself, fill for its shape and background layer. */
public final class DrawStyle {
    public final int tint;
    public final int fill;

    /**
     * Both are colour ints kept as given; nothing here mixes or alters them.
     */
    public DrawStyle(int tint, int fill) {
        this.tint = tint;
        this.fill = fill;
    }
}
