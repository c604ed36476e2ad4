package app.launcher;

import android.content.Context;
import android.preference.PreferenceManager;

/** What the debug menus read and change: the app's context and its settings, read on first use. */
public final class DebugState {
    public final Context context;
    public final LazyHolder prefsHolder;

    public DebugState(Context context) {
        this.context = context;
        // The preferences are read on first use, not here. The supplier keeps the given context.
        this.prefsHolder = new LazyHolder<>(() -> PreferenceManager.getDefaultSharedPreferences(context));
    }
}
