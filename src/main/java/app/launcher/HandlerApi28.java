package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Android 9's public call for a handler whose messages skip sync barriers. */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    /**
     * Needs Android 9 (API 28); callers must check the version first.
     */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
