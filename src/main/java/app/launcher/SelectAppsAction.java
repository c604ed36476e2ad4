package app.launcher;

/** A settings option's action; kind 1 opens the picking of the watched apps while the feature is on. */
public final class SelectAppsAction implements ActionFunction {
    public final boolean enabled;
    public final ContentSettings settings;
    public final int kind;

    public SelectAppsAction(boolean enabled, ContentSettings settings, int kind) {
        this.enabled = enabled;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                // With the feature off the click does nothing but still returns UNIT, like an
                // enabled one.
                if (enabled) {
                    settings.onSelectApps.run();
                }
                return UnitResult.UNIT;
            default:
                // Any kind but 1 fails on the first invoke.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
