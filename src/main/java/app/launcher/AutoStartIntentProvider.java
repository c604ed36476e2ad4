package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

/**
 * The maker's own screen where an app is allowed to start by itself, on the devices whose makers
 * stop apps from doing so unless allowed there.
 */
public final class AutoStartIntentProvider {
    private AutoStartIntentProvider() {
    }

    /** The screen's intent on this device's maker; null where the maker has none. */
    public static Intent getAutoStartIntent() {
        // Locale.ROOT keeps the lowercasing independent of the user's locale; a null maker matches
        // no case.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        ComponentName screen;
        // Only an exact lowercased maker name matches; any maker not listed gets null.
        switch (maker) {
            case "xiaomi":
                screen = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "huawei":
                screen = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                break;
            case "oppo":
                screen = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                break;
            case "vivo":
                screen = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                break;
            default:
                return null;
        }
        // Only the component is set; nothing here checks that the maker's screen is installed.
        return new Intent().setComponent(screen);
    }
}
