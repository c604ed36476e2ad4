package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opens the settings screen; the bundle, when given, is handed to it as its extras. */
public final class SettingsCompanion {
    public final void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent().setClassName(activity, BaseActivity.SETTINGS_ACTIVITY);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
