package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Where location providers deliver their fixes unless told otherwise: the main thread. */
public final class ProviderDefaults {
    /**
     * Built on the main looper, so anything posted here runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ProviderDefaults() {
    }
}
