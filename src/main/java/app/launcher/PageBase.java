package app.launcher;

import android.content.Context;

/** A settings page and where it shows. */
public abstract class PageBase {
    public final Context context;

    protected PageBase(Context context) {
        this.context = context;
    }
}
