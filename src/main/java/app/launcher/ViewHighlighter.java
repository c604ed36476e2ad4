package app.launcher;

import android.graphics.Color;
import android.view.View;

/** Marks a view so it stands out: a translucent colour behind its content. */
public final class ViewHighlighter {
    /** Translucent yellow, light enough that the view's text stays readable over it. */
    public static final int HIGHLIGHT_COLOR = Color.argb(0x40, 0xff, 0xeb, 0x3b);

    private ViewHighlighter() {
    }

    public static void highlight(View view) {
        // Replaces any background the view had, drawable included; nothing here restores it.
        view.setBackgroundColor(HIGHLIGHT_COLOR);
    }
}
