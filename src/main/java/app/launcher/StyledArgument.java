package app.launcher;

/** A value put into a text, shown in bold so it stands out from the words around it. */
public final class StyledArgument {
    /**
     * A CharSequence, so text that is already styled keeps its spans.
     */
    public final CharSequence text;

    public StyledArgument(CharSequence text) {
        this.text = text;
    }
}
