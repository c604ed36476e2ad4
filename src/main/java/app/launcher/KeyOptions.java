package app.launcher;

/**
 * What a query prefers: the values a candidate's text should match, in order of preference, the
 * appearance bits it should have, and whether a candidate with no explicit yes/no joins the
 * preferred group.
 */
public final class KeyOptions {
    public final ValueList preferredValues;
    /**
     * A bit mask in which each set bit is an appearance a candidate should have.
     */
    public final int preferredFlags;
    public final boolean lenient;

    /**
     * The order of preferredValues matters: earlier values are preferred.
     */
    public KeyOptions(ValueList preferredValues, int preferredFlags, boolean lenient) {
        this.preferredValues = preferredValues;
        this.preferredFlags = preferredFlags;
        this.lenient = lenient;
    }
}
