/*
 * Suspend lambda that takes two arguments and captures a LauncherScope and a ShortcutItem. invoke
 * makes a fresh instance bound to the completion continuation and starts it with UNIT.
 * invokeSuspend passes the resumed value to CoroutineUtils.throwUnchecked, then returns
 * AnalyticsLogger.trackFlow for the scope's state and the item.
 */
package app.launcher;

public final class SuspendLaunchLambda extends SuspendLambda implements SuspendFunction {

    public final LauncherScope scope;
    public final ShortcutItem flow;

    public SuspendLaunchLambda(LauncherScope launcherScope, ShortcutItem item, Continuation2 continuation) {
        super(2, continuation);
        this.scope = launcherScope;
        this.flow = item;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new SuspendLaunchLambda(scope, flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;

        SuspendLaunchLambda lambda = (SuspendLaunchLambda) create((Continuation2) completion, coroutineScope);
        UnitResult unit = UnitResult.UNIT;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineUtils.throwUnchecked(obj);
        return AnalyticsLogger.trackFlow(scope.state, flow, 6);
    }
}
