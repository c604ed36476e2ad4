package app.launcher;

/** Shows a slider's value as its number. */
public final class DefaultValueFormatter implements ActionFunction {
    /**
     * Shared by all callers; the private constructor keeps it the only one.
     */
    public static final DefaultValueFormatter INSTANCE = new DefaultValueFormatter();

    private DefaultValueFormatter() {
    }

    @Override
    public Object invoke(Object value) {
        // A null value gives the text "null", not an empty string.
        return String.valueOf(value);
    }
}
