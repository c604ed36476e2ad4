package app.launcher;

/** Hears that a billing call failed. */
public interface FailureListener {
    /**
     * Called with the exception that stopped the billing call.
     */
    void onFailure(Exception e);
}
