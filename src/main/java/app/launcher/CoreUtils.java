package app.launcher;

/** Helpers of the launcher's suspending blocks. */
public final class CoreUtils {
    private CoreUtils() {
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

    /**
     * Runs the block in a transaction of the database: kept when the block returns, rolled back
     * when it throws. Answers what the block answered.
     */
    public static Object withTransaction(QueryExecutor database, SuspendBlock block, IconIdContinuation continuation) {
        // The transaction is begun outside the try, so a failure to begin never reaches
        // endTransaction.
        database.db.beginTransaction();
        try {
            Object result = block.invokeSuspend(UnitResult.INSTANCE);
            // It is marked successful only after the block returns; a throw skips this, so
            // endTransaction rolls back.
            database.db.setTransactionSuccessful();
            return result;
        } finally {
            database.db.endTransaction();
        }
    }

    /** Runs block on the owner of a screen's prompts (its dialog owner) and gives its result. */
    public static Object fetchEntry(Object owner, ActionFunction block) {
        // The block runs at once, on the calling thread.
        return block.invoke(owner);
    }

    /** One price the purchase screen offers; choosing it calls buy with its license type. */
    public static PriceOption createPriceOption(String price, Integer trialDays, ProLicenseType type,
                                                kotlin.jvm.functions.Function1<ProLicenseType, ?> buy) {
        return new PriceOption(price, trialDays, type, buy);
    }
}
