package common;

import android.content.Context;
import android.graphics.Typeface;

import app.launcher.DataStore;

/**
 * The launcher's look settings, shared through the dependency container.
 */
public final class DataStoreImpl implements DataStore {
    public final Context context;
    // The system's family until a font is chosen in the settings.
    public final FontHolder fontHolder = new FontHolder(Typeface.DEFAULT);

    public DataStoreImpl(Context context) {
        this.context = context;
    }
}
