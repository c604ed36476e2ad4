/*
 * Coroutine body that, when invoked with a scope and continuation, passes the resume value to
 * CoreUtils.throwUnchecked and returns an immutable copy of the visible items of the LauncherModel
 * held by the flow's source.
 */
package app.launcher;

public final class ResultCollector extends SuspendLambda implements SuspendFunction {
  public final Flow coroutineScope;

  public ResultCollector(Flow v, Continuation2 c) {
    super(2, c);
    coroutineScope = v;
  }

  @Override
  public final Continuation2 create(Continuation2 c, Object obj) {
    return new ResultCollector(coroutineScope, c);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Builds a fresh instance bound to the given continuation, then runs its body at once with the
    // unit value.
    return ((ResultCollector) create((Continuation2)obj2, (CoroutineScope)obj)).invokeSuspend(UnitResult.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoreUtils.throwUnchecked(obj);
    LauncherModel source = (LauncherModel) coroutineScope.source;
    return CollectionUtils.immutableCopy(source.getVisibleItems());
  }
}
