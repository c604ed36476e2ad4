package app.launcher;

import android.graphics.drawable.ColorDrawable;

/** A debug page listing the theme's colours, one row per colour with its hex value. */
public final class ThemeDebugScreen {
    public final Object preferences;

    public ThemeDebugScreen(PreferencesLazy preferences) {
        this.preferences = preferences;
    }

    public static void addColorRow(PromptDialogBuilder prompt, int color, String name) {
        // %08X writes all eight ARGB hex digits, so opaque red reads #FFFF0000.
        PromptDialogs.addOption(prompt, name, name, String.format("#%08X", color), new ColorDrawable(color), null, false, 0);
    }
}
