package dralalio.launcher.ui;

import android.app.Activity;

/**
 * Tells why the launcher asks for a permission, when the system's permission screen links here;
 * it closes when its dialog is left.
 */
public final class PermissionUsageActivity extends Activity {
    /** The request code the explanation's own requests are sent with. */
    public static int requestCode = 1;
}
