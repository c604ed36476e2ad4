/*
 * Counts each showing of the gift dialog on the shared controller and then passes the dialog to
 * the callback, returning the unit value.
 */
package app.launcher;

/** When the gift dialog shows: counts it and tells the callback. */
public final class InviteGiftShowAction implements ActionFunction {
    public final InviteGiftController controller;
    public final TaskCallback callback;

    public InviteGiftShowAction(InviteGiftController controller, TaskCallback callback, Object continuation, int defaults) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object dialog) {
        // The count goes up before the callback runs, so the callback already sees this showing
        // counted.
        controller.shownCount++;
        callback.onComplete(dialog);
        return UnitValue.INSTANCE;
    }
}
