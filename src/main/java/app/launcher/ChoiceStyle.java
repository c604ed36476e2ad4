package app.launcher;

/** How a choice prompt looks on a screen: the screen and the prompt's settings. */
public final class ChoiceStyle {
    public static final ChoiceStyleCompanion Companion = new ChoiceStyleCompanion();
    public final BaseActivity activity;
    public final ChoiceSettings settings;

    /**
     * Pairs the screen with the settings; neither is checked for null.
     */
    public ChoiceStyle(BaseActivity activity, ChoiceSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }
}
