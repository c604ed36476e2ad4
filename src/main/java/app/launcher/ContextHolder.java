package app.launcher;

import android.content.Context;

/** Helpers that reach the platform through a Context. */
public final class ContextHolder {
    /** The system service of that class, or null when the platform lacks it. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
