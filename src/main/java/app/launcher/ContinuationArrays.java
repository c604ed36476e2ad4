package app.launcher;

/** Shared continuation arrays. */
public final class ContinuationArrays {
    /** No continuations to resume. */
    public static final IconContinuation[] empty = new IconContinuation[0];

    /**
     * There are no instances. The empty array can be shared because nothing can be stored in it.
     */
    private ContinuationArrays() {
    }
}
