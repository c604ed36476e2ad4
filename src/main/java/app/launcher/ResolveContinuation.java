/*
 * Continuation for resuming SurveyResponseRepository.resolveResponse: it stores the resumed value,
 * flags the label and calls resolveResponse again with itself, so that call can continue where it
 * suspended.
 */
package app.launcher;

public final class ResolveContinuation extends Continuation {
    public final SurveyResponseRepository callee;
    public TextQuestion owner;
    public ChoiceHolder receiver;
    public Object result;
    public int label;

    public ResolveContinuation(SurveyResponseRepository surveyResponseRepository, Continuation continuation) {
        super(continuation);
        this.callee = surveyResponseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object resolveResponse = this.callee.resolveResponse(null, null, 0, 0, this);
        if (resolveResponse == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolveResponse;
        }
        // A result that did not suspend is wrapped in ResultUtils before being returned.
        return new ResultUtils(resolveResponse);
    }
}
