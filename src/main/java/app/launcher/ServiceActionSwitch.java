/*
 * Boolean action over a ServiceOwner whose execute behaviour depends on classId: 0 dispatches an
 * action request through the action wrapper, and any other value clears the feed cache and
 * restarts the service. apply launches a controller coroutine only when the requested state
 * differs from the toggle's current state.
 */
package app.launcher;

public final class ServiceActionSwitch implements BooleanAction, BooleanToggle {
    // Selects which action execute() performs.
    public final int classId;
    public final ServiceOwner owner;

    public ServiceActionSwitch(ServiceOwner serviceOwner, int i) {
        this.classId = i;
        this.owner = serviceOwner;
    }

    @Override
    public boolean apply(boolean z) {
        ServiceOwner serviceOwner = this.owner;
        // Returns true when nothing needs to change; false means a change was started
        // asynchronously.
        if (serviceOwner.toggle.isEnabled() == z) {
            return true;
        }
        CoroutineLauncher.launch(serviceOwner.scope, null, new ControllerSuspendLambda(serviceOwner, null), 3);
        return false;
    }

    @Override
    public boolean execute(ActionCallback actionCallback) {
        switch (this.classId) {
            case 0:
                ServiceOwner serviceOwner2 = this.owner;
                ActionWrapper actionWrapper = serviceOwner2.actionWrapper;
                // Calling getClass() throws NullPointerException here if the wrapper is null.
                actionWrapper.getClass();
                ((ActionDispatcher) actionWrapper.dispatcher).dispatch(new ActionRequest(true, actionWrapper));
                return false;
            default:
                ServiceOwner serviceOwner = this.owner;
                ((FeedDao) serviceOwner.feedDao).cache.clear();
                ((ServiceController) serviceOwner.serviceController).restartService();
                return false;
        }
    }
}
