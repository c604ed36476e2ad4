package app.launcher;

import java.lang.ref.WeakReference;

/**
 * A dialog's button, chosen by kind: target and extra are what it acts on, continuation what it
 * resumes. Kind 5 notes that the user asked for their analytics data; kind 3 is a sheet's "review
 * changes" button (the applied icons' listener and the details to show them in). Kind 6 is run
 * when the weather location dialog goes away: it forgets the dialog (extra holds it weakly), so the
 * weather screen no longer holds it.
 */
public final class ReviewClickListener implements ActionFunction, Runnable {
    public final Object target;
    public final Object extra;
    public final Object continuation;
    public final int kind;

    /**
     * No continuation, for kinds that resume nothing.
     */
    public ReviewClickListener(Object target, Object extra, int kind) {
        this(target, extra, null, kind);
    }

    public ReviewClickListener(Object target, Object extra, Object continuation, int kind) {
        this.target = target;
        this.extra = extra;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // invoke handles only kind 5; any other kind fails here.
        switch (kind) {
            case 5:
                ((PreferenceStore) target).getPrefs().edit().putBoolean(PreferenceStore.KEY_ANALYTICS_DATA_REQUESTED, true).apply();
                return UnitResult.UNIT;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public void run() {
        // run handles only kind 6; any other kind fails here.
        switch (kind) {
            // extra must be a WeakReference. Clearing empties that reference object itself, so
            // every holder of it sees null afterwards.
            case 6:
                ((WeakReference<?>) extra).clear();
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
