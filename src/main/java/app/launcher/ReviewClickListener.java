package app.launcher;

/** A dialog's button; kind 5 notes that the user asked for their analytics data. */
public final class ReviewClickListener implements ActionFunction {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ReviewClickListener(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 5:
                ((PreferenceStore) target).prefs.edit().putBoolean(PreferenceStore.KEY_ANALYTICS_DATA_REQUESTED, true).apply();
                return UnitResult.UNIT;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
