/*
 * Toggle and action over a ServiceOwner: apply dispatches a reminder switch only when the
 * requested state differs from the config provider's enabled flag, returning true when they
 * already match, and execute launches a cancel task coroutine in the feed DAO's scope. Both return
 * false after starting work.
 */
package app.launcher;

public final class ServiceToggleAction implements BooleanToggle, BooleanAction {
    public final ServiceOwner owner;

    public ServiceToggleAction(ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final boolean apply(boolean z) {
        ServiceOwner serviceOwner = this.owner;
        if (((ConfigProvider) serviceOwner.configProvider).isEnabled() == z) {
            return true;
        }
        ReminderRegistry reminderRegistry = (ReminderRegistry) serviceOwner.reminderRegistry;
        reminderRegistry.getClass();
        ((ActionDispatcher) reminderRegistry.dispatcher).dispatch(new ReminderSwitch(17, reminderRegistry));
        return false;
    }

    @Override
    public final boolean execute(ActionCallback actionCallback) {
        FeedDao feedDao = (FeedDao) this.owner.feedDao;
        feedDao.getClass();
        CoroutineLauncher.launch(feedDao.scope, null, new CancelTask(feedDao, null), 3);
        return false;
    }
}
