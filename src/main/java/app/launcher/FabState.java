package app.launcher;

/**
 * What the home screen's floating buttons show and what a tap on them opens. A state with a label
 * shows the labelled (extended) button with it instead of the round one.
 */
public final class FabState {
    /** A tap opens the all-apps list. */
    public static final int OPEN_ALL_APPS = 0;
    /** A tap opens search. */
    public static final int OPEN_SEARCH = 1;

    /** What the buttons show while no screen has published a state: the round one, to all apps. */
    public static final FabState DEFAULT = new FabState(OPEN_ALL_APPS, null);

    /**
     * One of OPEN_ALL_APPS or OPEN_SEARCH; FabClickListener.open throws on any other value.
     */
    public final int action;
    /**
     * Null selects the round button; any non-null label, even an empty one, selects the labelled
     * one.
     */
    public final CharSequence label;

    public FabState(int action, CharSequence label) {
        this.action = action;
        this.label = label;
    }
}
