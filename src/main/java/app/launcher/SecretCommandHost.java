package app.launcher;

import android.content.Context;

/** The screen commands are typed on. */
public final class SecretCommandHost {
    public final Context context;

    public SecretCommandHost(Context context) {
        // Holds the screen's context as given.
        this.context = context;
    }
}
