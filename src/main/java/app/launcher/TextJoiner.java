package app.launcher;

import android.text.SpannableStringBuilder;

/** Joins a label and its description into one text, the description on its own line. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static CharSequence join(CharSequence label, CharSequence description) {
        if (description == null || description.length() == 0) {
            return label;
        }
        return new SpannableStringBuilder(label).append('\n').append(description);
    }
}
