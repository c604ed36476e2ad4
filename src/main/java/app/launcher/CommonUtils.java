package app.launcher;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/** Small helpers the screens share. */
public final class CommonUtils {
    private static final String TAG = "Launcher";

    private CommonUtils() {
    }

    /**
     * A value computed on first use and kept. Mode 1 is the synchronized one, the only one the
     * screens ask for: the initializer runs once even when two threads read at the same time.
     */
    public static LazyHolder lazy(int mode, Function0 initializer) {
        // Mode 1 is the only one accepted; any other mode, 0 for example, throws
        // IllegalArgumentException.
        if (mode != 1) {
            throw new IllegalArgumentException("lazy mode " + mode);
        }
        return new LazyHolder(initializer);
    }

    /** Reports a failure that was handled, so it is seen without stopping the screen. */
    public static void reportError(Throwable error) {
        // Only logged as a warning; the error is not thrown again.
        Log.w(TAG, "handled error", error);
    }

    /** A 1-based enum number as its 0-based ordinal; 0 stands for no value and fails. */
    public static int decrementChecked(int number) {
        return FileNames.decrementChecked(number);
    }

    /** Equality that takes two nulls as equal. */
    public static boolean areEqual(Object a, Object b) {
        // (null, null) gives true and (null, "") gives false; otherwise a's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    /** Opens url in the app that handles it; from outside an activity in a new task. */
    public static void openLink(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        // Starting an activity from a context that is not an activity needs a new task, or
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when no app handles url.
        context.startActivity(intent);
    }

    /** Puts the text textId under the dialog's heading and answers the text resultTextId. */
    public static CharSequence showTextAndGet(android.content.Context context, int textId, DialogHost host, int defaults, int resultTextId) {
        DialogUtils.setMessage(host, context.getText(textId), defaults);
        // The message is set before the result text is read; defaults is handed on to setMessage.
        return context.getText(resultTextId);
    }

    /** Shows a short message (length 0) or a long one (1) of the string resource. */
    public static void showToast(android.content.Context context, int textRes, android.content.Context unused, int length) {
        // unused is ignored; 0 and 1 are Toast.LENGTH_SHORT and Toast.LENGTH_LONG.
        android.widget.Toast.makeText(context, textRes, length).show();
    }
}
