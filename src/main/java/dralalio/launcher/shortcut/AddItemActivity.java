package dralalio.launcher.shortcut;

import android.app.Activity;
import android.content.pm.LauncherApps;
import android.os.Build;
import android.os.Bundle;

import app.launcher.ApiCompat2;

/**
 * Takes the shortcuts an app asks to pin (its "add to home screen"): a request still valid is
 * accepted, so the app's shortcut becomes a pinned one the launcher lists.
 */
public class AddItemActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 26) {
            LauncherApps launcherApps = getSystemService(LauncherApps.class);
            LauncherApps.PinItemRequest request = launcherApps.getPinItemRequest(getIntent());
            if (request != null && ApiCompat2.isPinRequestValid(request)
                    && ApiCompat2.getPinRequestType(request) == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
                ApiCompat2.acceptPinRequest(request, null);
            }
        }
        finish();
    }
}
