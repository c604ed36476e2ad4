package app.launcher;

/** A position a child period reports must lie where its wrapper allows; otherwise this throws. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            // Thrown without a message; the stack trace shows which check failed.
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
