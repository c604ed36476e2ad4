package app.launcher;

/**
 * The answer to the wellbeing initiative's invitation: kind 0 joins it, kind 1 declines. The
 * answer is kept by the initiative and written for the flow that showed the invitation.
 */
public final class AcknowledgeLambda implements ActionFunction {
    public final WellbeingInitiative initiative;
    public final LauncherPromptState promptState;
    public final Object continuation;
    public final int kind;

    public AcknowledgeLambda(WellbeingInitiative initiative, LauncherPromptState promptState, Object continuation, int kind) {
        this.initiative = initiative;
        this.promptState = promptState;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object button) {
        // Any kind other than 0 counts as declining, not only 1.
        boolean joined = kind == 0;
        // The initiative records the answer before the prompt's choice is written.
        initiative.setJoined(joined);
        promptState.choice = joined ? PromptChoice.POSITIVE : PromptChoice.NEGATIVE;
        return UnitResult.INSTANCE;
    }
}
