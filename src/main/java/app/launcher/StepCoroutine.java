/*
 * Runs as a coroutine body that asks next to load and then moves holder's step count on by one.
 * Each invoke builds a fresh copy through create, carrying over next and holder, and starts it
 * with Unit.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Loads the next step's wallpapers, then moves the picker on to it. */
public final class StepCoroutine extends SuspendLambda implements Function2 {
    public final WallpaperLoader next;
    public final ItemsHolder holder;
    public int label;

    public StepCoroutine(WallpaperLoader next, ItemsHolder holder, Continuation completion) {
        super(2, completion);
        this.next = next;
        this.holder = holder;
    }

    @Override // SuspendLambda
    public final Continuation create(Continuation completion, Object value) {
        return new StepCoroutine(this.next, this.holder, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((StepCoroutine) create((Continuation) completion, scope)).invokeSuspend(UnitResult.UNIT);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first run and 1 is the resume after a suspended load; any other label
        // means resume came before invoke.
        switch (this.label) {
            case 0:
                CoroutineUtils.throwUnchecked(result);
                // The label is set before load, so a suspended load resumes into case 1 and does
                // not load twice.
                this.label = 1;
                if (this.next.load(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                CoroutineUtils.throwUnchecked(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only once the load has returned or resumed, so the count rises once per run.
        this.holder.steps.value++;
        return UnitResult.UNIT;
    }
}
