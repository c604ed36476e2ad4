package app.launcher;

import android.content.Context;

/** Makes, from a context, the source that one entry (key and value) of a flow provider stands for. */
public interface SourceFactory {
    Object create(Context context, Object key, Object value);
}
