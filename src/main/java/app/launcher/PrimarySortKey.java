package app.launcher;

/** A fuzzy match's first sort key: its distance, so closer matches come first. */
public final class PrimarySortKey implements ActionFunction {
    public static final PrimarySortKey INSTANCE = new PrimarySortKey();

    @Override
    public Object invoke(Object match) {
        // The argument must be a FuzzyMatch, or the cast throws.
        return ((FuzzyMatch) match).distance;
    }
}
