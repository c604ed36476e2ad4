/*
 * Records once, when the class loads, whether the device runs API level 28 or newer.
 */
package app.launcher;

import android.os.Build;

public abstract class AndroidVersions {
    public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= 28;
}
