package dralalio.launcher.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.launcher.BaseActivity;
import app.launcher.DialogHost;
import app.launcher.DialogInvoker;

import dralalio.launcher.R;

/**
 * Tells why the launcher asks for a permission, when the system's permission screen links here;
 * it closes when its dialog is left.
 */
public final class PermissionUsageActivity extends BaseActivity {
    /** The request code the explanation's own requests are sent with. */
    public static int requestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String group = getIntent().getStringExtra(Intent.EXTRA_PERMISSION_GROUP_NAME);
        // 0 for a null group name as well as an unknown one.
        int usage = usageOf(group);
        CharSequence label;
        try {
            // Checked first, so getPermissionGroupInfo is only asked about one of the three known
            // names, never null.
            label = usage == 0 ? null : getPackageManager().getPermissionGroupInfo(group, 0).loadLabel(getPackageManager());
        } catch (PackageManager.NameNotFoundException unknown) {
            // The system does not know the group; nothing is shown.
            label = null;
        }
        // A group the launcher does not use, or none named: there is nothing to tell.
        if (label == null) {
            finish();
            return;
        }
        DialogHost dialog = new DialogHost(this);
        // The group's label is the title, the usage text the message.
        new DialogInvoker(label, getText(usage), this, 11).invoke(dialog);
        dialog.show(null);
        // Once the queue no longer shows the dialog (its button or back), its close action runs.
        getDatabase().getShown().observe(this, shown -> {
            // The isFinishing check keeps the close action from running once the activity is
            // already finishing.
            if (shown == null && !isFinishing()) dialog.onPause.invoke(null, null);
        });
    }

    /** What the launcher uses a permission group for; 0 for a group it does not use. */
    private static int usageOf(String group) {
        // Exact system group names; location shares the weather notice's text.
        if ("android.permission-group.CONTACTS".equals(group)) return R.string.permission_details_contacts;
        if ("android.permission-group.LOCATION".equals(group)) return R.string.weather_location_notice;
        if ("android.permission-group.CALENDAR".equals(group)) return R.string.pref_calendar_home_events_explanation;
        return 0;
    }
}
