package app.launcher;

import android.content.Context;

/** A context and the hash of the settings a menu was built from. */
public final class ContextHandle {
    public final Context context;
    /**
     * This is the hash of the settings the menu was built from, not of the context.
     */
    public final int hash;

    public ContextHandle(Context context, int hash) {
        this.context = context;
        this.hash = hash;
    }
}
