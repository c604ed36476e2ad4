package app.launcher;

/** A sheet's "review changes" button: the applied icons' listener and the details to show them in. */
public final class ReviewClickListener {
    public final Object owner;
    public final Object details;
    public final Object continuation;
    public final int kind;

    public ReviewClickListener(Object owner, Object details, Object continuation, int kind) {
        this.owner = owner;
        this.details = details;
        this.continuation = continuation;
        this.kind = kind;
    }
}
