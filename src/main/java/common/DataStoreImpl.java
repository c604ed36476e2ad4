package common;

import android.content.Context;
import android.graphics.Typeface;

import app.launcher.DataStore;
import app.launcher.FontSet;

/**
 * The launcher's look settings, shared through the dependency container.
 */
public final class DataStoreImpl implements DataStore {
    public final Context context;
    // The system's family until a font is chosen in the settings.
    public final FontHolder fontHolder = new FontHolder(Typeface.DEFAULT);
    // Labels set apart (button titles) take the bold face of the same family.
    public final FontSet fonts = new FontSet(fontHolder.getTypeface(false, false),
            fontHolder.getTypeface(true, false));

    public DataStoreImpl(Context context) {
        this.context = context;
    }
}
