package dralalio.launcher.theming;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;

import app.launcher.ObservableValue;
import app.launcher.ThemeChangeListener;
import app.launcher.ThemeListener;
import app.launcher.ValueHolder;
import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The home screen's theme: which style it uses, the palette its views are coloured with, the
 * dark-mode state it last ran in, and the listeners told when that changes.
 */
public final class ThemeSource implements app.launcher.Theme, app.launcher.PaletteHost, app.launcher.ThemeProvider {
    public static final String KEY_CACHED_DARK_MODE = "dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE";
    public static final String KEY_DARK_TEXT_MODE = "dralalio.launcher.key.DARK_TEXT_MODE";
    /** Text colour modes: follow the wallpaper, always dark text, always light text. */
    public static final String KEY_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE";
    public static final String KEY_USE_BLACK_AS_DARK = "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME";
    /** The settings the palette is read from: the background, its tint and the theme colour. */
    public static final java.util.List<String> PALETTE_KEYS = java.util.List.of(KEY_BACKGROUND_MODE,
            KEY_USE_BLACK_AS_DARK, app.launcher.ToggleDispatcher.KEY_TINT, app.launcher.ThemeColors.KEY_OVERRIDE);
    public static final int TEXT_MODE_AUTO = 0;
    public static final int TEXT_MODE_DARK = 1;
    public static final int TEXT_MODE_LIGHT = 2;

    public final Context context;
    public final SharedPreferences preferences;
    public final WallpaperManager wallpaperManager;
    /** Whether the home screen last ran in dark mode; kept in the preferences across starts. */
    public final AtomicBoolean cachedIsDarkMode;
    /** The current ColorPalette; observers recolour their views when it changes. */
    public final ObservableValue themeChanges;
    public final Listeners listeners = new Listeners();
    /**
     * Whether screens take their dark look: the background mode's (1 light, 2 dark), or for the
     * automatic one the dark mode the home screen last ran in.
     */
    public boolean darkTheme;
    /** The theme state screens read on create; holds this source. */
    public final ValueHolder themeState = new ValueHolder();
    /** The same preferences, under the name the settings actions read them by. */
    public final SharedPreferences prefs;
    /** The key the text colour setting is stored under, as the theme listener is told. */
    public final String settingsKey = KEY_DARK_TEXT_MODE;
    /** The text colour mode in use, and whether it gives dark text on the home screen now. */
    public int darkTextMode;
    public boolean darkText;
    /** Whether what is drawn on the wallpaper takes its dark look: it follows darkText. */
    public boolean isDark;
    /** The same as darkText, as the look settings read it. */
    public boolean useDarkText;
    /** Whether the dark background is black; read again with the background mode. */
    public boolean useBlackAsDark;
    /**
     * Told which setting changed the theme: the theme reads what it holds of that setting again,
     * publishing a new palette, then tells the theme listeners, newest first, which read theirs.
     */
    public final ThemeChangeListener listener = this::settingChanged;

    public ThemeSource(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Both names point to one preferences object.
        this.prefs = preferences;
        this.wallpaperManager = WallpaperManager.getInstance(context);
        // Must be set before readDarkTheme, which reads it for the automatic background mode.
        this.cachedIsDarkMode = new AtomicBoolean(preferences.getBoolean(KEY_CACHED_DARK_MODE, false));
        // darkTheme must be set before readPalette, which picks the background by it.
        this.darkTheme = readDarkTheme();
        this.themeChanges = new ObservableValue(readPalette());
        this.themeState.setValue(this);
        // Runs last, so the stored text mode (automatic when never stored) reads the wallpaper at
        // start.
        setMode(preferences.getInt(KEY_DARK_TEXT_MODE, TEXT_MODE_AUTO));
    }

    /**
     * Takes a text colour mode; the automatic one gives dark text when the wallpaper's colours
     * say dark text reads well on it. Storing the mode is the caller's part.
     */
    public void setMode(int mode) {
        darkTextMode = mode;
        switch (mode) {
            case TEXT_MODE_DARK:
                darkText = true;
                break;
            case TEXT_MODE_LIGHT:
                darkText = false;
                break;
            // Any mode other than 1 or 2 is taken as automatic.
            default:
                darkText = wallpaperSupportsDarkText();
        }
        // After setMode, isDark, useDarkText and darkText always agree.
        isDark = darkText;
        useDarkText = darkText;
    }

    /**
     * The background mode (0 automatic, 1 light, 2 dark) as stored now; whether dark is black is
     * read with it, as the two make one setting.
     */
    public int getBackgroundMode() {
        // Side effect: every call refreshes useBlackAsDark too.
        useBlackAsDark = preferences.getBoolean(KEY_USE_BLACK_AS_DARK, false);
        return preferences.getInt(KEY_BACKGROUND_MODE, 0);
    }

    private void settingChanged(String key) {
        // darkTheme is read again before the palette, since the palette's background depends on
        // it.
        if (KEY_BACKGROUND_MODE.equals(key) || KEY_USE_BLACK_AS_DARK.equals(key)) darkTheme = readDarkTheme();
        // Other settings keep the published palette; the listeners are still told.
        if (PALETTE_KEYS.contains(key)) themeChanges.setValue(readPalette());
        // Walking from the end, a listener that removes itself does not make the loop skip
        // another; one added during the loop is not called.
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            listeners.items.get(i).onThemeChanged();
        }
    }

    private boolean readDarkTheme() {
        int mode = getBackgroundMode();
        // 0 takes the cached dark mode, 2 gives dark, and 1 or any other value light.
        return mode == 0 ? cachedIsDarkMode.get() : mode == 2;
    }

    private boolean wallpaperSupportsDarkText() {
        // Below API 27 the automatic mode gives light text.
        if (Build.VERSION.SDK_INT < 27) return false;
        WallpaperColors colors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        // No known colours, or no dark-text hint, gives light text.
        return colors != null && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }

    /** The style the home screen sets before inflating, over the wallpaper; night resources give its dark look. */
    public int themeResId() {
        return R.style.Theme_Launcher_Home;
    }

    /** The home style, with dark colours for what is drawn on the wallpaper when isDark. */
    @Override
    public Context themedContext() {
        ContextThemeWrapper themed = new ContextThemeWrapper(context, themeResId());
        // true forces OnWallpaperDark's values over the home style's own.
        if (isDark) themed.getTheme().applyStyle(R.style.OnWallpaperDark, true);
        return themed;
    }

    /** Whether the system shows a wallpaper of its own (a live one, or an image set by the user). */
    public boolean isWallpaperApplied() {
        // A live wallpaper has info of its own.
        if (wallpaperManager.getWallpaperInfo() != null) return true;
        // An image wallpaper shows as an id above 0; before API 24 it is not detected, giving
        // false.
        return Build.VERSION.SDK_INT >= 24
                && wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) > 0;
    }

    /** The palette the home style gives now. */
    public ColorPalette getPalette() {
        return readPalette();
    }

    /**
     * The palette the home style gives: the theme colour the user chose, else its accent; a
     * readable colour on it; and its background, the dark one in the dark look, none untinted.
     */
    private ColorPalette readPalette() {
        // 0 stands for no chosen colour, falling back to the style's accent, then black.
        int override = preferences.getInt(app.launcher.ThemeColors.KEY_OVERRIDE, 0);
        int primary = override != 0 ? override : styleColor(themeResId(), android.R.attr.colorAccent, Color.BLACK);
        // Black text on light accents, white on dark ones.
        int onPrimary = Color.luminance(primary) > 0.5f ? Color.BLACK : Color.WHITE;
        // The tint is on unless turned off; off gives a transparent background.
        int background = !preferences.getBoolean(app.launcher.ToggleDispatcher.KEY_TINT, true) ? Color.TRANSPARENT
                : styleColor(darkTheme ? R.style.DefaultTheme_Black : themeResId(), R.attr.backgroundColor, Color.TRANSPARENT);
        return new ColorPalette(primary, onPrimary, background);
    }

    private int styleColor(int style, int attr, int fallback) {
        // The attribute is read from the given style over this context, not the context's own
        // theme.
        TypedArray a = new ContextThemeWrapper(context, style).obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            // Recycled in finally, so the array goes back even if getColor throws.
            a.recycle();
        }
    }

    /** The theme listeners, in the order they registered; callers walk it from the end. */
    public static final class Listeners {
        /**
         * Kept in registration order; settingChanged calls the newest first.
         */
        public final ArrayList<ThemeListener> items = new ArrayList<>();
    }
}
