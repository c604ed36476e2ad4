package app.launcher;

/** A request to the reminders, its kind saying which. */
public final class ReminderSwitch {
    /**
     * Which request is made to the registry's reminders.
     */
    public final int kind;
    public final ReminderRegistry registry;

    public ReminderSwitch(int kind, ReminderRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }
}
