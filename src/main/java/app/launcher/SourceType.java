package app.launcher;

/**
 * Where a search candidate comes from: its text, and the bits that say how it may match (1: a
 * prefix flag, 2: a suffix flag) and how it looks (its appearance bits).
 */
public final class SourceType {
    public final String text;
    public final int optionFlags;
    public final int appearanceFlags;

    public SourceType(String text, int optionFlags, int appearanceFlags) {
        this.text = text;
        this.optionFlags = optionFlags;
        this.appearanceFlags = appearanceFlags;
    }
}
