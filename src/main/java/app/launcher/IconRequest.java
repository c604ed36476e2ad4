package app.launcher;

import android.content.Context;

/** One request for an icon: what it is for, its options and the context to load it in. */
public final class IconRequest {
    public final Object iconSource;
    public final int flags;
    public final Context context;

    /**
     * iconSource must be an IconLoader, since loadIcon casts it to one.
     */
    public IconRequest(Object iconSource, int flags, Context context) {
        this.iconSource = iconSource;
        this.flags = flags;
        this.context = context;
    }
}
