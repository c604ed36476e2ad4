/*
 * Flag value that is nonzero only on SDK 31 and later.
 */
package app.launcher;

import android.os.Build;

public abstract class ImmutableFlags {
    public static final int immutableFlagSdk31 = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
