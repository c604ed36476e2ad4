package app.launcher;

/** A prompt's answer waiting to be handed on: the dispatcher that takes it. */
public final class PendingDispatch {
    /** Takes a waiting answer and hands it to where it is handled. */
    public interface Handler {
        void run(PendingDispatch pending);
    }

    public final Handler dispatcher;
    /** The answer waiting to be handed on. */
    public final Object answer;

    /**
     * Call dispatcher.run with this object to hand the answer on.
     */
    public PendingDispatch(Handler dispatcher, Object answer) {
        this.dispatcher = dispatcher;
        this.answer = answer;
    }
}
