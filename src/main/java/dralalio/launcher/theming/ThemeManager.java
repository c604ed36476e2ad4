package dralalio.launcher.theming;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The theme settings of the launcher's own screens. Made with the screen before it has a
 * context, so each value is read from the preferences when asked for.
 */
public final class ThemeManager {
    public static final String KEY_ENABLE_AMOLED_SUPPORT = "dralalio.launcher.key.ENABLE_AMOLED_SUPPORT";
    public static final String KEY_FAB_CONDITION = "dralalio.launcher.key.FAB_CONDITION";

    public final Context context;

    public ThemeManager(Context context) {
        this.context = context;
    }

    /** Whether dark screens use true black, for AMOLED displays. */
    public boolean getEnableAmoledSupport() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ENABLE_AMOLED_SUPPORT, false);
    }

    /** When the floating action buttons show; one of FabConditions' values. */
    public int getFabCondition() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_FAB_CONDITION, 0);
    }
}
