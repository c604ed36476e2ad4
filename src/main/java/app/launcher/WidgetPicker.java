package app.launcher;

/** Lets the user pick a widget; it asks for notification access where a widget needs it. */
public final class WidgetPicker {
    public final DialogScope dialogScope;
    public final NotificationAccessChecker accessChecker;
    public final EventDispatcher events;
    public final AppScope scope;

    /**
     * Only stores its collaborators; notification access is asked through accessChecker.
     */
    public WidgetPicker(DialogScope dialogScope, NotificationAccessChecker accessChecker, EventDispatcher events, AppScope scope) {
        this.dialogScope = dialogScope;
        this.accessChecker = accessChecker;
        this.events = events;
        this.scope = scope;
    }
}
