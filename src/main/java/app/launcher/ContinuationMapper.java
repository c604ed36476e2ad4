/*
 * Maps the fixed input with the transform on the IO dispatcher through a resumable frame. It
 * returns the suspended marker while the work runs, or else the mapped value, which is also stored
 * in latest.
 */
package app.launcher;

/**
 * Maps its input off the main thread; the last value mapped is kept in latest.
 */
public final class ContinuationMapper {
    private final ActionFunction transform;
    private final Object input;
    public final ResultHolder latest = new ResultHolder();

    public ContinuationMapper(ActionFunction transform, Object input) {
        this.transform = transform;
        this.input = input;
    }

    /** Maps the input and answers the mapped value. */
    public Object apply(Continuation<?> continuation) {
        MapContinuation2 frame;
        // A frame whose flags carry the sign bit is this call being resumed, and clearing the bit
        // leaves its label; any other continuation gets a new frame that starts at label 0.
        if (continuation instanceof MapContinuation2
                && (((MapContinuation2) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (MapContinuation2) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new MapContinuation2(this, continuation);
        }
        Object mapped = frame.value;
        switch (frame.flags) {
            case 0:
                CoroutineUtils.throwUnchecked(mapped);
                frame.operator = this;
                frame.result = latest;
                // Label 1 is set before the work starts so that a later resume lands in case 1
                // with the value.
                frame.flags = 1;
                mapped = ContinuationBase.runOnIo(() -> transform.invoke(input), frame);
                if (mapped == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return mapped;
                }
                break;
            case 1:
                CoroutineUtils.throwUnchecked(mapped);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.result.value = mapped;
        return mapped;
    }
}
