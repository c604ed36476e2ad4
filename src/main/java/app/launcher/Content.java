/*
 * Holds a title and a styled subtitle as a pair of final references, with value equality over both
 * fields.
 */
package app.launcher;

import android.text.SpannableStringBuilder;

public final class Content {
    public final CharSequence title;

    public final SpannableStringBuilder subtitle;

    public Content(CharSequence title, SpannableStringBuilder subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Content)) return false;

        Content that = (Content) other;

        // Two instances match only when their titles and their subtitles each compare equal
        // through ObjectsUtil.areEqual.
        return ObjectsUtil.areEqual(title, that.title)
                && ObjectsUtil.areEqual(subtitle, that.subtitle);
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        result = 31 * result;
        SpannableStringBuilder subtitleBuilder = subtitle;
        // A null subtitle adds 0 after the title hash is multiplied by 31.
        result += (subtitleBuilder == null) ? 0 : subtitleBuilder.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "Content(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
