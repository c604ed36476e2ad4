package app.launcher;

import android.content.Context;

/** Whether a widget can be laid out two to a row: only on a screen wide enough for both. */
public final class ArchiveChecker {
    /** Two widgets of the smallest useful width (300dp each) side by side. */
    static final int MIN_WIDTH_DP = 600;

    public boolean isSupported(Context context) {
        // Read each call, as the width changes with rotation and resizing; exactly 600 counts.
        return context.getResources().getConfiguration().screenWidthDp >= MIN_WIDTH_DP;
    }
}
