package app.launcher;

import java.lang.ref.WeakReference;

/**
 * A sheet's "review changes" button: the applied icons' listener and the details to show them in.
 * Kind 6 is run when the weather location dialog goes away: it forgets the dialog (details holds
 * it weakly), so the weather screen no longer holds it.
 */
public final class ReviewClickListener implements Runnable {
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

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((WeakReference<?>) details).clear();
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
