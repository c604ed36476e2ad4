package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.File;

/**
 * The font the launcher's text uses: the chosen option and custom file in the preferences,
 * the font files the user added, and the text scale.
 */
public final class FontManager {
    public static final String KEY_OPTION = "dralalio.launcher.key.FONT_OPTION";
    /**
     * Only the file's name is kept; the file is looked for in fontDir.
     */
    public static final String KEY_FILE_NAME = "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME";
    public static final String KEY_SCALE = "dralalio.launcher.key.FONT_SCALE";

    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Loaded once here; selectFile later changes only the preferences.
     */
    public final FontFamily customFontFamily;

    public FontManager(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
        File file = customFontFile();
        Typeface custom = file != null ? loadTypeface(file) : null;
        // Without a file name, or with a file that is not a readable font, the family is the
        // system font.
        this.customFontFamily = new FontFamily(custom != null ? custom : Typeface.DEFAULT);
    }

    /** The folder the user's font files are copied into. */
    public File fontDir() {
        return new File(context.getFilesDir(), "fonts");
    }

    private File customFontFile() {
        String name = prefs.getString(KEY_FILE_NAME, null);
        // Null while no custom file was chosen.
        return name == null ? null : new File(fontDir(), name);
    }

    /** The saved option; 2, the default font, until one is chosen. */
    public int getSelectedOption() {
        return prefs.getInt(KEY_OPTION, 2);
    }

    public void select(FontOptionKey key) {
        prefs.edit().putInt(KEY_OPTION, key.option).apply();
    }

    public void selectFile(File file) {
        // Choosing a file also selects option 1, the custom file.
        prefs.edit().putInt(KEY_OPTION, 1).putString(KEY_FILE_NAME, file.getName()).apply();
    }

    public float getFontScale() {
        // 1.0, unscaled, until a scale is saved.
        return prefs.getFloat(KEY_SCALE, 1.0f);
    }

    public Typeface getProTypeface() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    /** The custom font's name as the list shows it. */
    public String getCustomFontLabel() {
        String name = prefs.getString(KEY_FILE_NAME, null);
        // Empty, never null, while no file was chosen.
        return name == null ? "" : displayName(name);
    }

    /** A font file's typeface, or null when the file is not a readable font. */
    public static Typeface loadTypeface(File file) {
        try {
            // A missing or unreadable file throws here; that becomes null.
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A file name without its extension, underscores as spaces: "Work_Sans.ttf" is "Work Sans". */
    public static String displayName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // dot > 0, so a name that starts with its only dot, such as ".ttf", is kept whole;
        // "My.Font.otf" keeps "My.Font".
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        return base.replace('_', ' ');
    }
}
