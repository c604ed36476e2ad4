package app.launcher;

/** A survey tip's button action; kind 2 starts the usage breaker survey. */
public final class SurveyTipAction extends PromptAction {
    public final Object target;

    public SurveyTipAction(int kind, Object target) {
        super(null, kind);
        this.target = target;
    }

    /** Runs what the button does. */
    public void run() {
        switch (kind) {
            case 2:
                ((UsageBreakerSurveyController) target).start();
                break;
            default:
                // Any other kind fails at once instead of doing nothing.
                throw new IllegalArgumentException("no survey tip action of kind " + kind);
        }
    }
}
