package app.launcher;

/** A settings switch's listener; kind 1 saves the switch's state (the argument) under the settings' key. */
public final class ToggleListener implements ActionFunction {
    public final ContentSettings settings;
    public final Object completion;
    public final int kind;

    public ToggleListener(ContentSettings settings, Object completion, int kind) {
        this.settings = settings;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                // arg must be a non-null Boolean, or the cast or unboxing throws; apply() writes
                // without blocking.
                settings.prefs.edit().putBoolean(settings.toggleKey, (Boolean) arg).apply();
                return UnitResult.UNIT;
            default:
                // Only kind 1 has an action; any other kind is a programming error.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
