package app.launcher;

import android.app.ActivityThread;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

/**
 * Builds a notification's body text: the default text and summary from its extras, and, made on
 * first use, the shortcut service and the display its conversation's icon is loaded with.
 */
public final class TextBuilderHelper {
    /**
     * Built on first get from the current application, so making the helper needs no context.
     */
    public final LazyHolder<ShortcutLauncher> shortcutLauncher =
            new LazyHolder<>(() -> new ShortcutLauncher(ActivityThread.currentApplication()));
    public final LazyHolder<UserDataRepository> userDataLazy =
            new LazyHolder<>(() -> new UserDataRepository(ActivityThread.currentApplication()));

    /** The notification's text (android.text), when it has one. */
    public static void appendDefaultText(Bundle extras, SpannableStringBuilder buffer) {
        CharSequence text = extras.getCharSequence("android.text");
        // A missing or empty text adds nothing and leaves the buffer unchanged.
        if (text != null && text.length() != 0) {
            buffer.append(text);
        }
    }

    /** The summary (android.summaryText) on a line of its own after what is there. */
    public static void appendSummary(Bundle extras, SpannableStringBuilder buffer) {
        CharSequence summary = extras.getCharSequence("android.summaryText");
        if (summary != null && summary.length() != 0) {
            // The break only separates: into an empty buffer the summary goes with no leading
            // break.
            if (buffer.length() > 0) {
                DrawableUtilsKt.appendLineBreak(buffer);
            }
            buffer.append(summary);
        }
    }
}
