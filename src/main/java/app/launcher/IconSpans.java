package app.launcher;

import android.content.Context;
import android.text.style.ImageSpan;

/** Spans that draw an icon in place of the text they cover. */
public final class IconSpans {
    private IconSpans() {
    }

    public static ImageSpan of(Context context, int drawableRes) {
        // ALIGN_BASELINE puts the image's bottom on the text baseline rather than at the bottom of
        // the line.
        return new ImageSpan(context, drawableRes, ImageSpan.ALIGN_BASELINE);
    }
}
