package app.launcher;

/**
 * A sheet's state while work runs: shown as a progress indicator of the given style, with the
 * number of steps and an optional text under it.
 */
public final class LoadingState extends SheetState {
    public final int style;
    public final int steps;
    public final CharSequence text;

    /**
     * Stored as given; style and steps are not range-checked here.
     */
    public LoadingState(int style, int steps, CharSequence text) {
        this.style = style;
        this.steps = steps;
        this.text = text;
    }
}
