package app.launcher;

/** The kinds of answer a choice prompt offers; Companion is its companion object. */
public final class ChoiceTypes {
    /**
     * The single shared instance; the private constructor blocks any other.
     */
    public static final ChoiceTypes Companion = new ChoiceTypes();

    private ChoiceTypes() {
    }
}
