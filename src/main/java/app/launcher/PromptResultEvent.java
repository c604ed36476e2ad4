package app.launcher;

/** The outcome of a prompt, with the activity that showed it. */
public class PromptResultEvent implements PrefsEvent {
    public final BaseActivity activity;
    /** The label of the entry the prompt ended on; null until a choice is made. */
    public String label;
    /** The colours of the icons a prompt shows, made when one first asks for them. */
    public final kotlin.Lazy<SeedColorResolver> colorResolver = kotlin.LazyKt.lazy(SeedColorResolver::new);

    /** Set once the positive choice was applied, so it is applied at most once. */
    public boolean handled;
    /** The prompt's state the result goes into. */
    public Object receiver;
    /** Whether the prompt may complete now. */
    public final PromptGate gate = new PromptGate();
    /**
     * The scope of the screen the prompt was shown on; the prompt's follow-up work and delayed
     * completion run in it. The prompt's shower sets it.
     */
    public HostScope scope;
    /** The page the prompt's purchase is managed at; null until the backend names one. */
    public final kotlinx.coroutines.flow.MutableStateFlow<String> url =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /**
     * Only the activity is set here; scope, receiver and label are filled in later and may still
     * be null.
     */
    public PromptResultEvent(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing; the outcome is carried in this event's fields.
     */
    @Override
    public void perform() {
    }
}
