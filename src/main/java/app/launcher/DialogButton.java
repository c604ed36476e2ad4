package app.launcher;

/** A dialog button: its text and what it runs. */
public final class DialogButton {
    /** The positive button, as the one a flow records was pressed. */
    public static final DialogButton POSITIVE = new DialogButton(null, null);

    public final CharSequence text;
    public final Object action;

    public DialogButton(CharSequence text, Object action) {
        this.text = text;
        this.action = action;
    }
}
