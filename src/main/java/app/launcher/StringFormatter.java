package app.launcher;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Fills a string resource's placeholders with the given values, as their text. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static CharSequence format(Context context, int resId, Object... args) {
        // The values in args fill the placeholders in order.
        return context.getString(resId, args);
    }

    /** The continuation that resumes the caller on its own dispatcher, as Kotlin's intercepted() gives it. */
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
