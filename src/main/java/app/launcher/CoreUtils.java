package app.launcher;

/** Helpers of the launcher's suspending blocks. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Throws the failure a block was resumed with; any other value returns normally. */
    public static void throwUnchecked(Object result) {
        CoroutineUtils.throwUnchecked(result);
    }
}
