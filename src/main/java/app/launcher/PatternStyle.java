package app.launcher;

/** The colours of a patterned icon: its background, the tint of its glyph and of the pattern over the background. */
public final class PatternStyle {
    public final int backgroundColor;
    public final int tint;
    public final int patternColor;

    public PatternStyle(int backgroundColor, int tint, int patternColor) {
        this.backgroundColor = backgroundColor;
        this.tint = tint;
        this.patternColor = patternColor;
    }
}
