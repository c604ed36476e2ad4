package app.launcher;

/** The reminders' home: the scope their prompts' buttons run their work in. */
public final class ReminderRegistry {
    /**
     * Work launched here lives as long as this scope; cancelling the scope cancels that work.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /** Where the reminders' requests are sent; null while none takes them. */
    public final Object dispatcher;

    public ReminderRegistry(kotlinx.coroutines.CoroutineScope scope) {
        // Starts with no dispatcher.
        this(scope, null);
    }

    public ReminderRegistry(kotlinx.coroutines.CoroutineScope scope, Object dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
