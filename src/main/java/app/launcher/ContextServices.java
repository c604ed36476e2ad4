package app.launcher;

import android.content.Context;

/** Looks up a platform service by its class. */
public final class ContextServices {
    private ContextServices() {
    }

    /** The service, or null where the platform has none of that class. */
    public static Object getSystemService(Context context, Class<?> serviceClass) {
        // This answers Object; callers cast it to the class they asked for.
        return context.getSystemService(serviceClass);
    }
}
