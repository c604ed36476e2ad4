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
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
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
}
