package app.launcher;

/** Applies the icon settings to the favourites, in the settings screen's scope. */
public final class SettingsTask extends SuspendLambda implements Function2 {
    public final SettingsActivity activity;
    public final FavoriteSettingsHost host;

    public SettingsTask(SettingsActivity activity, FavoriteSettingsHost host, kotlin.coroutines.Continuation<Object> completion) {
        // Arity 2: invoked with the scope and the continuation.
        super(2, completion);
        this.activity = activity;
        this.host = host;
    }

    @Override
    public Continuation<?> create(Continuation<?> completion, Object value) {
        // Each start makes a fresh task bound to its own continuation, with the same activity and
        // host.
        return new SettingsTask(activity, host, (kotlin.coroutines.Continuation<Object>) (Object) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SettingsTask) create((Continuation<?>) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Throws if result holds a failure, so the icons are never applied after one.
        CoroutineUtils.throwUnchecked(result);
        // No suspension point, so the task ends in this one step.
        host.apply();
        return UnitResult.UNIT;
    }
}
