package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

/** A dialog message led by a bold header line. */
public final class DialogTextFormatter {
    private DialogTextFormatter() {
    }

    /** The header (skipped when headerRes is 0) in bold, a blank line, then the body text. */
    public static CharSequence withHeader(Context context, int headerRes, Object dialog, int bodyRes) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // 0 is never a resource id, so it means no header: the body alone, without the blank line.
        if (headerRes != 0) {
            text.append(context.getText(headerRes));
            // 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the blank line and body appended after the header
            // stay out of the bold span.
            text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), 17);
            text.append("\n\n");
        }
        text.append(context.getText(bodyRes));
        return text;
    }
}
