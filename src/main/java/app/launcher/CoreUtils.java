package app.launcher;

/** Helpers of the launcher's suspending blocks. */
public final class CoreUtils {
    private CoreUtils() {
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
        database.db.beginTransaction();
        try {
            Object result = block.invokeSuspend(UnitResult.INSTANCE);
            database.db.setTransactionSuccessful();
            return result;
        } finally {
            database.db.endTransaction();
        }
    }
}
