package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

// Null-safe comparisons shared by the value classes' equals methods.
public abstract class ObjectsUtil {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Opens a help page in the browser, as handle does. */
    public static void openUrl(Context context, String url) {
        handle(context, url);
    }

    /** Opens the link a "learn more" text points to; without an app to open it, that is reported. */
    public static void handle(Context context, String url) {
        // NEW_TASK lets a context that is not an Activity start the page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A device with no browser reports the failure instead of throwing to the caller.
            CommonUtils.reportError(e);
        }
    }

    /** Publishes value to those observing the holder. */
    public static void assign(kotlinx.coroutines.flow.MutableStateFlow holder, Object value) {
        holder.setValue(value);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** Drops the frames at the top of error's stack that lie in className, so it points at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T error, String className) {
        StackTraceElement[] trace = error.getStackTrace();
        int skip = 0;
        // First skips the frames above className, such as the throwing helper's.
        while (skip < trace.length && !className.equals(trace[skip].getClassName())) {
            skip++;
        }
        // Then skips className's own frames. For example, frames [X, C, C, Y] with className C
        // leave [Y].
        while (skip < trace.length && className.equals(trace[skip].getClassName())) {
            skip++;
        }
        // If className is never found, or only its frames remain, the trace is left whole rather
        // than emptied.
        if (skip < trace.length) {
            error.setStackTrace(java.util.Arrays.copyOfRange(trace, skip, trace.length));
        }
        return error;
    }

    /** Fails unless 0 <= index < size; lists check reads against their own length with it. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }

    /** -1, 0 or 1 as a is below, equal to or above b (chars compare by code). */
    public static int compare(int a, int b) {
        // A char argument widens to its code, so 'a' < 'b'.
        return Integer.compare(a, b);
    }
}
