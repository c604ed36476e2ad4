package shared;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press handler that runs its action. Kind 1 is a toggle: off until something is open
 * that back should close, switched by setToggled.
 */
public final class BackCallback extends OnBackPressedCallback implements app.launcher.MenuToggle {
    public final int kind;
    public final Runnable action;

    public BackCallback(int kind, Runnable action) {
        // Kind 1 starts disabled, so back goes to other handlers until it is toggled on.
        super(kind != 1);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void setShown(boolean shown) {
        // Shown enables the callback, hidden disables it.
        setToggled(shown);
    }

    public void setToggled(boolean toggled) {
        setEnabled(toggled);
    }

    @Override
    public void handleOnBackPressed() {
        action.run();
    }
}
