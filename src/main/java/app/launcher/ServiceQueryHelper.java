package app.launcher;

import java.lang.reflect.Method;

/** Reads what the system build says about itself beyond android.os.Build. */
public final class ServiceQueryHelper {
    /** The system property a custom build of Android names its version in. */
    static final String CUSTOM_OS_VERSION = "ro.modversion";

    private ServiceQueryHelper() {
    }

    /** No flags, as the flag-object query (Android 13 on) takes them. */
    public static android.content.pm.PackageManager.ResolveInfoFlags flags() {
        // ResolveInfoFlags exists only from Android 13 (API 33) on. Calling this on an older
        // system throws.
        return android.content.pm.PackageManager.ResolveInfoFlags.of(0);
    }

    /** The services that answer the intent, asked with the flag object of Android 13 on. */
    public static java.util.List<android.content.pm.ResolveInfo> queryWithFlags(android.content.pm.PackageManager pm,
            android.content.Intent intent, android.content.pm.PackageManager.ResolveInfoFlags flags) {
        // Uses the API 33 overload, so it must only run on Android 13 or later.
        return pm.queryIntentServices(intent, flags);
    }

    /** The custom build's version name, or null on a build that sets none. */
    public static String queryServiceName() {
        try {
            // SystemProperties is hidden from apps, so it is reached by reflection.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, CUSTOM_OS_VERSION);
            // An unset property reads as an empty string, which becomes null.
            return value == null || value.isEmpty() ? null : value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The big-picture notification's large icon (android.largeIcon.big), as an Icon or a Bitmap. */
    public static Object resolveParcelable(android.os.Bundle extras) {
        // The typed getParcelable exists only from API 33 on. The result is null when the extras
        // hold no big icon.
        return extras.getParcelable("android.largeIcon.big", android.os.Parcelable.class);
    }

    public static android.graphics.Bitmap getPicture(android.os.Bundle extras) {
        // Null when the extras hold no picture. This also needs API 33.
        return extras.getParcelable("android.picture", android.graphics.Bitmap.class);
    }
}
