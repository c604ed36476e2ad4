package app.launcher;

/** A dialog button: its text and what it runs. */
public final class DialogButton {
    public final CharSequence text;
    public final Object action;

    public DialogButton(CharSequence text, Object action) {
        this.text = text;
        this.action = action;
    }
}
