package app.launcher;

/** A fuzzy match's second sort key: where it starts, so earlier matches come first. */
public final class SecondarySortKey implements ActionFunction {
    /**
     * There is one shared instance; it holds no state.
     */
    public static final SecondarySortKey INSTANCE = new SecondarySortKey();

    @Override
    public Object invoke(Object match) {
        // Throws ClassCastException for any element that is not a FuzzyMatch.
        return ((FuzzyMatch) match).matchIndex;
    }
}
