package app.launcher;

/** The answer a default-launcher dialog writes for the flow that showed it. */
public final class LauncherPromptState {
    /**
     * Null until something sets it; the default-launcher dialog's yes sets POSITIVE.
     */
    public PromptChoice choice;
    /** The button the answer came through, when the flow records one. */
    public DialogButton selectedButton;
    /** Where the user chose to go on to from the dialog, as a NavigationAction's kind; 0 for nowhere. */
    public int destination;
    /** For the weather-location sheet: the place its coordinate fields hold, null while one is wrong. */
    public CoordinateValue place;
}
