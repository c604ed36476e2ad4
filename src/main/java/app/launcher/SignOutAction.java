/*
 * Signs the account out when a dialog button is pressed. Invoke hands the call to the controller
 * and returns the unit result, so the button's callback ends with no value.
 */
package app.launcher;

/** A dialog button that signs the account out (kind 0). */
public final class SignOutAction implements ActionFunction {
    public final AccountController controller;
    public final Object continuation;
    public final int kind;

    public SignOutAction(AccountController controller, Object continuation, int kind) {
        this.controller = controller;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object button) {
        controller.signOut();
        return UnitResult.INSTANCE;
    }
}
