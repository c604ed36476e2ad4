package app.launcher;

/** The answer a default-launcher dialog writes for the flow that showed it. */
public final class LauncherPromptState {
    public PromptChoice choice;
    /** The button the answer came through, when the flow records one. */
    public DialogButton selectedButton;
}
