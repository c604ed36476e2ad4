package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * How the home screen's list is laid out: on a large screen, and unless the user turned the
 * two-column layout off, its tiles form a grid; otherwise they form a single column.
 */
public final class LayoutMode {
    // The width from which Android counts a screen as large (a 7" tablet, an unfolded phone).
    static final int LARGE_SCREEN_WIDTH_DP = 600;

    public final SharedPreferences preferences;

    public LayoutMode(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Read each time, so it follows rotation, window resizes and the setting. */
    public boolean isGrid(Context context) {
        // Both must hold, so a 599 dp window is a single column even with the setting on. The key
        // and default must match LayoutPrefs.KEY_2C_LAYOUT.
        return context.getResources().getConfiguration().screenWidthDp >= LARGE_SCREEN_WIDTH_DP
                && preferences.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
    }
}
