package app.launcher;

/** Describes the paid package's screens; it only describes, it never grants a purchase. */
public interface BillingHost extends PackageHolder {
    /** The text and target of the pro screen of the given kind; compact picks the short text. */
    ProScreenInfo getInfo(int kind, boolean compact);

    /**
     * The context the host's messages are shown in; a host that shows nothing has none.
     */
    default android.content.Context getContext() {
        throw new UnsupportedOperationException("This billing host shows no messages");
    }

    /** Where the purchase screens' errors are shown: a toast with the error's message. */
    default ErrorSnackbar getErrorSnackbar() {
        return (error, retry) -> android.widget.Toast.makeText(getContext(),
                error.getMessage() != null ? error.getMessage() : error.toString(),
                android.widget.Toast.LENGTH_LONG).show();
    }

    /** Handles a failed restore; the same place as getErrorSnackbar. */
    default ErrorSnackbar getErrorHandler() {
        return getErrorSnackbar();
    }

    /** Asks the backend about the user's purchases. */
    default ServerClient getServerClient() {
        return new ServerClient(PurchaseServiceImpl.SHARED);
    }

    /** The store's record of the user's purchases. */
    default BillingSource getBillingSource() {
        return new StoreBillingSource(PurchaseServiceImpl.SHARED);
    }

    /** Reads the user's purchases again from the backend, as a restore or a return to the app asks. */
    default RefreshSourceImpl getSyncer() {
        return new RefreshSourceImpl(PurchaseServiceImpl.SHARED);
    }

    /**
     * Reads the user's state again from the backend off the main thread, as processResult does,
     * and answers it; request is the caller's and is not read. It only reads, it never grants.
     */
    static Object runSuspend(BillingHost host, Object request, Continuation<?> continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation
                && (((SuspendContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(host, continuation);
        }
        switch (frame.state) {
            case 0:
                CoroutineUtils.throwUnchecked(frame.result);
                frame.runner = host;
                frame.state = 1;
                return ContinuationBase.runOnIo(() -> host.processResult(null, null, false, null), frame);
            case 1:
                CoroutineUtils.throwUnchecked(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Continues the purchase flow by reading the user's state again from the backend. */
    default Object processResult(Object result, Object state, boolean restart, Continuation continuation) {
        RefreshSourceImpl source = new RefreshSourceImpl(PurchaseServiceImpl.SHARED);
        source.refresh();
        return source.getState();
    }
}
