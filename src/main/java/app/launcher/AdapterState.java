package app.launcher;

/**
 * A screen controller that owns a list adapter's state: it applies the view model's default value
 * once instead of claiming the view model (ScreenController.syncState).
 */
public abstract class AdapterState extends ScreenController {
    /** Whether the most-used list's tutorial is shown; dismissing it clears this and its setting. */
    public boolean tutorialShown;
    /** The order the list's rows (items) are kept in, and the list they are shown through. */
    public java.util.Comparator comparator;
    /**
     * Set by the screen that shows the list.
     */
    public ItemListHolder holder;

    public AdapterState(AppComponents app, ScreenState state, int[] viewIds, int updateFilterFlag) {
        super(app, state, viewIds, updateFilterFlag);
    }

    /**
     * Reads off the main thread whether the most-used list's tutorial shows (it does until it is
     * dismissed), keeps it in tutorialShown and answers it.
     */
    public Object process(ContinuationBase continuation) {
        SuspendContinuation3 frame;
        // The top bit of label marks a frame coming back to be resumed. A continuation without it
        // belongs to the caller, so a new frame is made around it.
        if (continuation instanceof SuspendContinuation3
                && (((SuspendContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation3) continuation;
            // The mark is cleared before the label is switched on.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation3(this, continuation);
        }
        // On resume, this holds what the IO read answered, or the failure it ended with.
        Object shown = frame.result;
        switch (frame.label) {
            case 0:
                // A failure handed in is rethrown before any work starts.
                CoroutineUtils.throwUnchecked(shown);
                // The controller is kept in the frame, so the resumed call writes to it.
                frame.savedState = this;
                // Label 1 is set before the read, so a resume lands in case 1.
                frame.label = 1;
                shown = ContinuationBase.runOnIo(
                        () -> preferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", true), frame);
                if (shown == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Suspended: the read resumes this frame later with its answer.
                    return shown;
                }
                break;
            case 1:
                // Rethrows a failure the read ended with.
                CoroutineUtils.throwUnchecked(shown);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the direct path and the resumed path store the answer here.
        frame.savedState.tutorialShown = (Boolean) shown;
        return shown;
    }
}
