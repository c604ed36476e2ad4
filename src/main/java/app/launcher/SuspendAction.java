/*
 * Suspend block that asks the host's location source, used as a WeatherRepository, to fetch the
 * stored query, and returns that result.
 */
package app.launcher;

public final class SuspendAction extends SuspendBlock implements SuspendInvocable {
    public final ActionHost host;
    public final Query query;

    public SuspendAction(ActionHost host, Query query, IconContinuation completion) {
        super(2, completion);
        this.host = host;
        this.query = query;
    }

    @Override
    public final IconContinuation create(IconContinuation completion, Object value) {
        // Builds a new block with the same host and query, bound to the new completion; value is
        // not used.
        return (IconContinuation) (new SuspendAction(host, query, completion));
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver must be a PrinciplesRenderer or the cast throws, although create ignores
        // it; the new block starts with UnitResult.INSTANCE as its result.
        return ((SuspendAction) this.create((IconContinuation) completion, (PrinciplesRenderer) receiver)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);

        return ((WeatherRepository) host.locationSource).fetch(query);
    }
}
