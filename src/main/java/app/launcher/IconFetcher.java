package app.launcher;

/** Fetches icons for a screen; listener is the screen part its dialogs go through. */
public class IconFetcher {
    public final Object listener;
    /** The licence manager, which says whether the screen offers what needs Pro; null where none is given. */
    public final Object licenseManager;

    /**
     * Without a licence manager, licenseManager stays null.
     */
    public IconFetcher(Object listener) {
        this.listener = listener;
        this.licenseManager = null;
    }

    public IconFetcher(Object listener, Object licenseManager) {
        this.listener = listener;
        this.licenseManager = licenseManager;
    }

    /**
     * Asks the listener (an ActionFunction) off the main thread for the answer of the prompt it
     * shows: it writes the answer into a fresh LauncherPromptState, which this answers.
     */
    public Object fetchSuspended(Continuation<?> continuation) {
        SuspendingContinuation frame;
        // The sign bit of sequence2 marks a frame being resumed: it is cleared and the frame
        // reused. Any other continuation gets a new frame.
        if (continuation instanceof SuspendingContinuation
                && (((SuspendingContinuation) continuation).sequence2 & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.sequence2 -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, continuation);
        }
        switch (frame.sequence2) {
            case 0:
                CoroutineUtils.throwUnchecked(frame.result);
                frame.owner = this;
                // The state lives in the frame so the same object is returned after a suspension.
                frame.label = new LauncherPromptState();
                frame.sequence2 = 1;
                LauncherPromptState answer = frame.label;
                // The listener must be an ActionFunction, else the cast throws ClassCastException.
                Object asked = ContinuationBase.runOnIo(() -> ((ActionFunction) listener).invoke(answer), frame);
                if (asked == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return asked;
                }
                return answer;
            case 1:
                CoroutineUtils.throwUnchecked(frame.result);
                // The listener has written its answer into this state by now.
                return frame.label;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Opens this app's store page, where a newer version is installed. */
    public void onUpdateRequested(android.content.Context context) {
        CommonUtils.openLink(context, "market://details?id=" + context.getPackageName());
    }
}
