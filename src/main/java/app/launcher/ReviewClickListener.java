package app.launcher;

/**
 * A dialog's button, chosen by kind: target and extra are what it acts on, continuation what it
 * resumes. Kind 5 notes that the user asked for their analytics data; kind 3 is a sheet's "review
 * changes" button (the applied icons' listener and the details to show them in).
 */
public final class ReviewClickListener implements ActionFunction {
    public final Object target;
    public final Object extra;
    public final Object continuation;
    public final int kind;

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
        switch (kind) {
            case 5:
                ((PreferenceStore) target).getPrefs().edit().putBoolean(PreferenceStore.KEY_ANALYTICS_DATA_REQUESTED, true).apply();
                return UnitResult.UNIT;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
