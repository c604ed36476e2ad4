package app.launcher;

/** Cancels running work on request. */
public interface CancelHandler {
    /**
     * Both arguments are passed on as received; their handling is up to the implementation.
     */
    void cancel(CancelRequest request, Object continuation);
}
