package app.launcher;

/** Helpers of the launcher's suspending blocks. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Shows the dialog the builder makes, through the screen's dialog owner. */
    public static Object fetchEntry(AppDatabase owner, ActionFunction builder) {
        return CoroutineUtils.fetchEntry(owner, builder);
    }

    /** Starts the owner's current entry if it is the given one; see CoroutineUtils.acquireEntry. */
    public static boolean acquireEntry(CoroutineScopeOwner owner, CacheEntry entry, boolean checkValid,
            CollectionType collectionType, int flags) {
        return CoroutineUtils.acquireEntry(owner, entry, checkValid, collectionType, flags);
    }

    /** Throws the failure a block was resumed with; any other value returns normally. */
    public static void throwUnchecked(Object result) {
        CoroutineUtils.throwUnchecked(result);
    }
}
