package app.launcher;

/**
 * A settings entry for one of the launcher's services: its configuration and switch, the reminders
 * and feed it touches, the state its actions report to and the service's controller. The handler
 * carries out a switch change.
 */
public final class ServiceOwner extends ControllerState {
    public final ConfigProvider configProvider;
    /**
     * A second ConfigProvider that holds the switch, apart from the configuration.
     */
    public final ConfigProvider toggle;
    public final ReminderRegistry reminderRegistry;
    public final FeedDao feedDao;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ActionWrapper actionWrapper;
    public final ServiceController serviceController;

    /**
     * All dependencies are stored exactly as passed.
     */
    public ServiceOwner(Runnable handler, ConfigProvider configProvider, ConfigProvider toggle, ReminderRegistry reminderRegistry,
                        FeedDao feedDao, kotlinx.coroutines.CoroutineScope scope, ActionWrapper actionWrapper,
                        ServiceController serviceController) {
        // The handler goes to ControllerState and carries out a switch change.
        super(handler);
        this.configProvider = configProvider;
        this.toggle = toggle;
        this.reminderRegistry = reminderRegistry;
        this.feedDao = feedDao;
        this.scope = scope;
        this.actionWrapper = actionWrapper;
        this.serviceController = serviceController;
    }
}
