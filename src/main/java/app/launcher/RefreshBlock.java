package app.launcher;

/**
 * Loads the calendar list's upcoming events again and rebuilds its tiles. Without permission to
 * read the calendar the list keeps its events and the error is shown.
 */
public final class RefreshBlock extends SuspendLambda implements Function2 {
    public final CalendarAdapter adapter;

    public RefreshBlock(CalendarAdapter adapter, Continuation completion) {
        super(2, completion);
        this.adapter = adapter;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new RefreshBlock(this.adapter, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh block bound to the new completion, so each invocation runs with its
        // own state.
        return ((RefreshBlock) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is thrown before any loading starts.
        CoroutineUtils.throwUnchecked(result);
        try {
            // On SecurityException this assignment never happens, so the previous promos stay.
            this.adapter.state.promos = this.adapter.eventSource.upcoming(System.currentTimeMillis());
        } catch (SecurityException e) {
            this.adapter.errorSnackbar.show(e);
        }
        // Tiles are rebuilt whether or not the load succeeded.
        this.adapter.buildTiles();
        return UnitResult.UNIT;
    }
}
