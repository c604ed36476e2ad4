package app.launcher;

import android.util.Log;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

public abstract class AnimationHelper {
    /** Cancels the scope's job with the exception; a scope never made (null) is skipped. */
    public static void cancel(ControllerScope scope, CancellationException exception) {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, exception);
        }
    }

    /** The int nearest to value: values beyond the int range give its ends. */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /** A debug line in the system log. */
    public static void log(String message) {
        Log.d("Launcher", message);
    }
}
