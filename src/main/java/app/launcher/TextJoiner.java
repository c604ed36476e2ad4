package app.launcher;

import android.text.SpannableStringBuilder;

/** Joins a label and its description into one text, the description on its own line. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static CharSequence join(CharSequence label, CharSequence description) {
        // With no description the label comes back as is, with no trailing newline.
        if (description == null || description.length() == 0) {
            return label;
        }
        // The spannable builder keeps the spans of both texts.
        return new SpannableStringBuilder(label).append('\n').append(description);
    }

    /** Two strings joined by the separator format (e.g. "%1$s · %2$s"). */
    public static CharSequence join(android.content.Context context, int separatorRes, int firstRes, int secondRes,
            Object firstArg, Object secondArg, int defaults) {
        // The separator format takes the two texts as %1$s and %2$s, e.g. "A · B"; getString
        // returns plain text, so their spans are lost.
        return context.getString(separatorRes, context.getText(firstRes), context.getText(secondRes));
    }
}
