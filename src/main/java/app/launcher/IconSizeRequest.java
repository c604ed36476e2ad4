package app.launcher;

import android.content.Context;

/** A request for an item's icon size: the source that measures items and its context. */
public final class IconSizeRequest {
    public final Object iconSource;
    public final Context context;

    /**
     * Both values are kept as given; neither is checked for null.
     */
    public IconSizeRequest(Object iconSource, Context context) {
        this.iconSource = iconSource;
        this.context = context;
    }
}
