package app.launcher;

import android.content.Context;

/** The component graph's root: the context its providers create their components from. */
public final class ContextModule {
    public final Context context;

    /**
     * The context is kept as given; nothing here swaps it for another.
     */
    public ContextModule(Context context) {
        this.context = context;
    }
}
