package app.launcher;

import android.text.SpannableStringBuilder;

/** Helpers that build styled text. */
public final class SpannableUtils {
    private SpannableUtils() {
    }

    /** Ends the paragraph: an empty line follows. */
    public static void appendParagraphBreak(SpannableStringBuilder text) {
        // Two newlines: the first ends the line, the second leaves one blank.
        text.append("\n\n");
    }
}
