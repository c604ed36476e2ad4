package app.launcher;

/** The outcome of a prompt, with the activity that showed it. */
public class PromptResultEvent {
    public final BaseActivity activity;

    public PromptResultEvent(BaseActivity activity) {
        this.activity = activity;
    }
}
