/*
 * A two-argument suspend lambda whose body empties the DAO's cache and returns without suspending;
 * invoke builds a fresh instance bound to the same DAO through create and runs it.
 */
package app.launcher;

/** Drops what the feed loaded, in its scope, so it loads again. */
public final class CancelTask extends SuspendLambda implements Function2 {
    public final FeedDao feedDao;

    public CancelTask(FeedDao feedDao, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.feedDao = feedDao;
    }

    @Override
    public Continuation<?> create(Continuation<?> completion, Object value) {
        // The double cast only changes the continuation's static type; the new instance shares
        // this one's DAO, so every run clears the same cache.
        return new CancelTask(feedDao, (kotlin.coroutines.Continuation<Object>) (Object) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CancelTask) create((Continuation<?>) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        feedDao.cache.clear();
        return UnitResult.UNIT;
    }
}
