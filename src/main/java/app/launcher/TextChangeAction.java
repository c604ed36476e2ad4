package app.launcher;

/** Told each edit of a text field; answers whether the text differs from the first text. */
public final class TextChangeAction implements ActionFunction {
    public final String initialText;

    public TextChangeAction(int defaults, String initialText) {
        this.initialText = initialText;
    }

    @Override
    public Object invoke(Object text) {
        // String.valueOf turns a null text into "null", so null counts as changed unless
        // initialText is "null".
        return !String.valueOf(text).equals(initialText);
    }
}
