package app.launcher;

/** Guards a component's state: a call made in the wrong state fails at once. */
public final class StateChecks {
    private StateChecks() {
    }

    /**
     * Throws IllegalStateException, with no message, when expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
