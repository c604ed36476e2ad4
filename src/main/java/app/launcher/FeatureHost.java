package app.launcher;

import android.content.Context;

/** Where pro-feature rows are made: the context their text is read from and the row factory. */
public final class FeatureHost {
    public final Context context;
    /** Builds the rows, for the activity the list is shown in. */
    public final ListItemFactory activity;

    /**
     * Text comes from context and rows from the factory; the two may be different objects.
     */
    public FeatureHost(Context context, ListItemFactory activity) {
        this.context = context;
        this.activity = activity;
    }
}
