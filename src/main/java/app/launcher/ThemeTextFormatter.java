package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Writes a settings path, such as Settings › Look › Theme color, from its pages' titles, and puts
 * values into texts with their styles kept.
 */
public final class ThemeTextFormatter extends ConnectivityManager.NetworkCallback {
    // As a network callback: resumes a coroutine waiting for internet (networkAvailabilityCoroutine).
    public final NetworkMonitor monitor;
    public final Looper looper;
    public final CancellableContinuation<? super Unit> continuation;

    public ThemeTextFormatter(NetworkMonitor monitor, Looper looper, CancellableContinuation<? super Unit> continuation) {
        this.monitor = monitor;
        this.looper = looper;
        this.continuation = continuation;
    }

    /** Arrives on a system thread; the wait ends on the looper's thread, once. */
    @Override
    public void onAvailable(Network network) {
        // The handler runs the block on the looper's thread, not on the system thread that calls
        // onAvailable.
        new Handler(looper).post(() -> {
            // The isActive check turns a second onAvailable, or one after cancellation, into a
            // no-op: no second unregister or resume.
            if (continuation.isActive()) {
                // Unregistered before resuming, so no later network fires this callback again.
                monitor.connectivityManager().unregisterNetworkCallback(this);
                continuation.resumeWith(Unit.INSTANCE);
            }
        });
    }

    /**
     * The frame as it is resumed: through its coroutine's dispatcher when it is a Kotlin
     * continuation (kotlinx's interception), else as it is.
     */
    public static Object format(IconContinuation frame) {
        // Any frame that is not a Kotlin continuation comes back unchanged.
        return frame instanceof kotlin.coroutines.Continuation
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<?>) frame) : frame;
    }

    /** The path as invoke writes it. */
    public static CharSequence format(Context context, int... titleRes) {
        return invoke(context, titleRes);
    }

    public static CharSequence invoke(Context context, int... titleRes) {
        StringBuilder path = new StringBuilder();
        for (int res : titleRes) {
            // The separator goes only between titles: Settings and Look give "Settings › Look",
            // and no titles give an empty path.
            if (path.length() > 0) {
                path.append(" \u203A ");
            }
            path.append(context.getText(res));
        }
        // toString drops any spans the titles carry.
        return path.toString();
    }

    /** The text with %1$s, %2$s, ... replaced by the arguments, each keeping its own spans. */
    public static Spanned formatStyled(Context context, int textRes, CharSequence... args) {
        // getString with no format arguments leaves the placeholders in as literal text, ready for
        // the spans to be spliced in.
        SpannableStringBuilder out = new SpannableStringBuilder(context.getString(textRes));
        for (int i = 0; i < args.length; i++) {
            String placeholder = "%" + (i + 1) + "$s";
            // Searched in the text as it now stands, and only the first occurrence of each
            // placeholder is replaced.
            int at = out.toString().indexOf(placeholder);
            // When the text has no such placeholder, that argument is left out.
            if (at >= 0) {
                out.replace(at, at + placeholder.length(), args[i]);
            }
        }
        return out;
    }

    /** The text with its one value put in, in bold. */
    public static Spanned formatWithArgument(Context context, int textRes, StyledArgument argument) {
        SpannableStringBuilder bold = new SpannableStringBuilder(argument.text);
        // EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge is not made bold.
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, bold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return formatStyled(context, textRes, bold);
    }
}
