package app.launcher;

/** The reminders' home: the scope their prompts' buttons run their work in. */
public final class ReminderRegistry {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ReminderRegistry(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
