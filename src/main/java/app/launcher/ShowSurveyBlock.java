package app.launcher;

import dralalio.launcher.usage.survey.SurveyModel;

/** Run by a survey tip's button in the survey's scope: puts the due survey on screen. */
public final class ShowSurveyBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyModel model;
    public final SurveyState state;

    public ShowSurveyBlock(SurveyModel model, SurveyState state, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.model = model;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Unlike the prompt and status blocks, no copy is made: this instance runs itself and the
        // completion passed in is not used.
        return invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwUnchecked(result);
        // Setting shown is the whole effect. The block never suspends.
        model.shown = state;
        return UnitResult.INSTANCE;
    }
}
