package common;

import android.content.Context;
import android.graphics.Typeface;

import app.launcher.DataStore;
import app.launcher.FontSet;

/**
 * The launcher's look settings, shared through the dependency container.
 */
public final class DataStoreImpl implements DataStore, app.launcher.FontSettingsStore {
    public final Context context;
    // The system's family until a font is chosen in the settings.
    public final FontHolder fontHolder = new FontHolder(Typeface.DEFAULT);
    // Labels set apart (button titles) take the bold face of the same family.
    public final FontSet fonts = new FontSet(fontHolder.getTypeface(false, false),
            fontHolder.getTypeface(true, false));

    public DataStoreImpl(Context context) {
        this.context = context;
    }

    /**
     * The font in use: the system's, the launcher's own or a custom file by its name; hybrid mode
     * (the chosen font for text, the system's for the rest) is named after it.
     */
    @Override
    public CharSequence getFontSummary() {
        android.content.SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        // A font type that was never stored counts as the system font.
        String type = preferences.getString(KEY_FONT_TYPE, FONT_SYSTEM);
        CharSequence font;
        if (FONT_CUSTOM.equals(type)) {
            String file = preferences.getString(KEY_CUSTOM_FONT_FILE_NAME, null);
            // A custom font with no stored file name shows the prompt to add a custom font
            // instead.
            font = file != null ? file : context.getText(dralalio.launcher.R.string.font_add_custom_font);
        } else if (FONT_PRO.equals(type)) {
            font = context.getText(dralalio.launcher.R.string.font_family_niagara_pro);
        } else {
            // The system font returns before the hybrid check, so hybrid mode is never named with
            // it.
            return context.getText(dralalio.launcher.R.string.font_system_default);
        }
        // Hybrid mode counts as on until the setting has been stored.
        if (!preferences.getBoolean(KEY_HYBRID_MODE, true)) return font;
        // The font's name and the hybrid-mode label are joined by the dot-concatenation string.
        return context.getString(dralalio.launcher.R.string.concatenation_dot, font,
                context.getText(dralalio.launcher.R.string.font_hybrid_mode));
    }

    public static final String KEY_FONT_TYPE = "dralalio.launcher.key.FONT_TYPE";
    public static final String KEY_CUSTOM_FONT_FILE_NAME = "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME";
    public static final String KEY_HYBRID_MODE = "dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE";
    public static final String FONT_SYSTEM = "system";
    public static final String FONT_PRO = "pro";
    public static final String FONT_CUSTOM = "custom";
}
