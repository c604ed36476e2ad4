package app.launcher;

import android.app.Activity;

/** A reference to the screen a row belongs to, whose scope the row's work runs in. */
public final class ComponentRef {
    /**
     * A strong reference, so the activity stays reachable for as long as this ref is.
     */
    public final Activity key;

    public ComponentRef(Activity key) {
        this.key = key;
    }
}
