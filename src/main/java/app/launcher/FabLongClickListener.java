package app.launcher;

import android.view.View;

/**
 * A long press on one of the home screen's floating buttons (kind 0 the round one, 1 the labelled
 * one): both open the launcher's settings.
 */
public final class FabLongClickListener implements View.OnLongClickListener {
    public final BaseActivity activity;
    public final int kind;

    public FabLongClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                activity.launchSettingsScreen();
                // True consumes the long press, so the button does not also take it as a click.
                return true;
            default:
                // Only the two buttons' kinds exist.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
