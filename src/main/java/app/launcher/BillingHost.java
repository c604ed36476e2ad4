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

    /** Continues the purchase flow by reading the user's state again from the backend. */
    default Object processResult(Object result, Object state, boolean restart, Continuation continuation) {
        RefreshSourceImpl source = new RefreshSourceImpl(PurchaseServiceImpl.SHARED);
        source.refresh();
        return source.getState();
    }
}
