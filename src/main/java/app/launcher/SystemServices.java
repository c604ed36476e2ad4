package app.launcher;

import android.content.Context;

/** The platform's services, looked up on the application context. */
public final class SystemServices {
    public final Context context;

    public SystemServices(Context context) {
        this.context = context;
    }

    public <T> T get(Class<T> type) {
        // The service is picked by its class, so no service name string is needed.
        return ContextHolder.getSystemService(context, type);
    }
}
