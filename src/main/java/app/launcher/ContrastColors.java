package app.launcher;

import android.graphics.Color;

/** Picks text colours that stay readable on a background. */
public final class ContrastColors {
    private ContrastColors() {
    }

    /**
     * The preferred colour when it reaches minRatio against the background; otherwise, with
     * fallback set, black or white, whichever contrasts more; without it the preferred colour all
     * the same.
     */
    public static int contrastingColor(int preferred, int background, boolean fallback, double minRatio) {
        if (ColorMath.contrast(preferred, background) >= minRatio || !fallback) {
            return preferred;
        }
        // A tie goes to black. The fallback may still fall short of minRatio; it is only the
        // better of the two.
        return ColorMath.contrast(Color.BLACK, background) >= ColorMath.contrast(Color.WHITE, background) ? Color.BLACK : Color.WHITE;
    }
}
