package app.launcher;

/** The Sesame switch of the search settings: turns the integration on or off. */
public final class SesameToggleListener implements SuspendFunction {
    public final SearchSettings settings;
    /** Whether the integration was on when the switch was shown. */
    public final boolean enabled;

    public SesameToggleListener(SearchSettings settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object item, Object checked) {
        ((SesameIntegration) settings.sesame).setEnabled((Boolean) checked);
        return UnitValue.INSTANCE;
    }
}
