package app.launcher;

import android.content.Context;

/** A context with the factory that sizes items in it. */
public final class Holder {
    public final Context context;
    /**
     * Untyped: whoever reads it casts it to the factory they expect.
     */
    public final Object factory;

    public Holder(Context context, Object factory) {
        this.context = context;
        this.factory = factory;
    }
}
