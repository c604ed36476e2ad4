package app.launcher;

/** A screen part that shows dialogs and sends intents through its host's dispatcher. */
public final class DialogDisplayerFunction {
    /** The host's dispatcher; an IntentDispatcher where the host is an activity. */
    public final Object dispatcher;

    public DialogDisplayerFunction(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
