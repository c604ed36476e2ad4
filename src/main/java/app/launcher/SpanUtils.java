package app.launcher;

import android.text.SpannableStringBuilder;

/** Appends spans that stand for one character. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The icon in place of one character, followed by a space. */
    public static SpannableStringBuilder appendIcon(SpannableStringBuilder text, InlineIconSpan icon) {
        int start = text.length();
        // The ? is a placeholder the icon is drawn over; the span covers only that one character.
        text.append("?");
        text.setSpan(icon, start, start + 1, 17);
        // The space falls outside the span, so it shows as text after the icon.
        text.append(' ');
        return text;
    }
}
