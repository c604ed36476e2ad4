/*
 * Click handler whose action is chosen by a kind number: only kind 0 acts, starting the system
 * settings screen for the default home app through the stored activity.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

/**
 * Kind 0: opens the system's home-app settings, where the user picks another launcher.
 */
public final class SwitchLauncherClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final TextView button;

    public SwitchLauncherClickListener(Activity activity, int kind, TextView button) {
        this.activity = activity;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // Any other kind leaves the click without effect.
        if (kind == 0) {
            activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        }
    }
}
