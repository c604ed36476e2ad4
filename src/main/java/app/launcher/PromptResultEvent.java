package app.launcher;

/** The outcome of a prompt, with the activity that showed it. */
public class PromptResultEvent {
    public final BaseActivity activity;
    /** The label of the entry the prompt ended on; null until a choice is made. */
    public String label;
    /** The colours of the icons a prompt shows, made when one first asks for them. */
    public final kotlin.Lazy<SeedColorResolver> colorResolver = kotlin.LazyKt.lazy(SeedColorResolver::new);

    /** The scope of the screen the prompt was shown on; the prompt's follow-up work runs in it. */
    public HostScope scope;

    public PromptResultEvent(BaseActivity activity) {
        this.activity = activity;
    }
}
