package app.launcher;

/** Checks on the value a block is resumed with. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure a block was resumed with; any other value passes. */
    public static void throwOnFailure(Object result) {
        // Returns normally for any value but a failure, which is rethrown unchecked.
        CoroutineUtils.throwUnchecked(result);
    }
}
