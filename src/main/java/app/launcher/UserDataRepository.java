package app.launcher;

import android.content.Context;

/** The display a notification's icons are loaded for: getStatus gives its density in dpi. */
public final class UserDataRepository {
    public final Context context;

    public UserDataRepository(Context context) {
        this.context = context;
    }

    public int getStatus() {
        // Read on each call, not cached.
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
