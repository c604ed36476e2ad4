package app.launcher;

import android.content.SharedPreferences;

/** The deferred deep link's state: whether its request has been answered, so it is asked once. */
public final class DeferredState {
    public final DoneFlag completion;

    public DeferredState(SharedPreferences prefs) {
        // The key ties the flag to stored prefs; renaming it asks again.
        this.completion = new DoneFlag(prefs, "deferred_link_retrieved");
    }
}
